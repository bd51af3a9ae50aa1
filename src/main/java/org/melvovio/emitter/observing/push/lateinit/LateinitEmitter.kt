/*
 * Push emitter that keeps the last value set and hands it to tryGetValue callers; before any set,
 * tryGetValue calls nothing. Subclasses store through set, which always calls onChanged, or
 * setUnique, which skips equal values.
 */
package org.melvovio.emitter.observing.push.lateinit

import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.base.data.possible.lateinit.synchronized_
import org.melvovio.emitter.observing.push.PushEmitter

abstract class LateinitEmitter<T>: PushEmitter<T>() {

    private val value: LateinitSync<T> = Lateinit.synchronized_()

    fun <R> checkContains(
        ifContains: (T) -> R,
        ifNotContains: () -> R,
    ): R = value.checkPossible(ifContains, ifNotContains)

    protected open fun set(value: T) {
        this.value.set(value)
        onChanged()
    }

    // Returns whether the value changed; an equal value is neither stored nor emitted
    protected open fun setUnique(value: T): Boolean = synchronized(this) {
        // Compare and store share one lock, so concurrent calls cannot both see the old value;
        // e.g. stored 3, new 3 gives false, new 4 gives true, and an empty value always gives
        // true.
        this.value.checkPossible(
            { oldValue -> (oldValue != value).also { changed ->
                if (changed) set(value)
            } },
            { true.also { set(value) } },
        )
    }

    final override fun tryGetValue(onValue: (T) -> Unit) {
        checkContains(
            ifContains = onValue,
            ifNotContains = {},
        )
    }
}
