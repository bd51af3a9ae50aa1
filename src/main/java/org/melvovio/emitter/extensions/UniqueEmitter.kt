/*
 * Re-emits a source's values, dropping any value the comparator calls equal to the last stored
 * one. The source is observed only while this emitter has observers.
 */
package org.melvovio.emitter.extensions

import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.unsafe
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.PushEmitter
import org.melvovio.emitter.utils.EmitterDetacherWrapper
import org.melvovio.emitter.utils.observe

class UniqueEmitter<T>(
    private val source: Emitter<T>,
    private val comparator: (prev: T, new: T) -> Boolean = { f, s -> f == s },
) : PushEmitter<T>() {

    private val value = Lateinit.unsafe<T>()
    private val detacherWrapper = EmitterDetacherWrapper()

    // Does nothing until a first source value has been stored.
    override fun tryGetValue(onValue: (T) -> Unit) {
        value.checkPossible(onValue, {})
    }

    @Synchronized
    private fun onChanged(newValue: T) {
        // The first value always counts as changed; with the default comparator, source values 1,
        // 1, 2 store only 1 and 2.
        val changed = value.checkPossible(
            ifImpossible = { true },
            ifPossible = { oldValue -> !comparator(oldValue, newValue) },
        )
        if (changed) {
            value.set(newValue)
            onChanged()
        }
    }

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        source.observe(detacherWrapper, ::onChanged)
    }

    override fun afterLastDetached() {
        detacherWrapper.detach()
        super.afterLastDetached()
    }
}
