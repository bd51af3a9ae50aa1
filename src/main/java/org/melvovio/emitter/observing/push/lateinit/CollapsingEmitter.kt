/*
 * Follows an emitter of emitters. While it is observed, it listens to the outer source and
 * forwards values from the latest inner emitter to set.
 */
package org.melvovio.emitter.observing.push.lateinit

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.utils.EmitterDetacherWrapper
import org.melvovio.emitter.utils.observe

class CollapsingEmitter<T>(
    source: Emitter<Emitter<T>>
) : LateinitEmitter<T>() {

    /**
     * Each assignment first calls the stored detach function, so switching to a new inner emitter,
     * or assigning null, ends the old inner subscription.
     */
    private var sourceValueEmitterDetacher: (() -> Unit)? = null
        @Synchronized set(value) {
            field?.invoke()
            field = value
        }

    private val detacher = EmitterDetacherWrapper()

    private val source: Emitter<Emitter<T>> = source

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        source.observe(detacher) { sourceValue ->
            sourceValueEmitterDetacher = sourceValue.observe { value ->
                set(value)
            }
        }
    }

    override fun afterLastDetached() {
        detacher.detach()
        sourceValueEmitterDetacher = null
        super.afterLastDetached()
    }

}
