/*
 * Flattens an emitter of emitters into one that follows whichever inner emitter the outer one
 * currently holds. While observed, it listens to the outer emitter, and on each outer emission it
 * moves its inner subscription to the new inner emitter. Both subscriptions are dropped after the
 * last listener detaches.
 */
package org.melvovio.emitter.observing

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class CollapsingEmitter<T>(source: Emitter<Emitter<T>>) : ObservingEmitter<T>() {

    private val source: Emitter<Emitter<T>> = source

    override val value: T get() = source.value.value

    /**
     * Assigning detaches the previously held subscription first, so only one inner emitter is
     * listened to at a time.
     */
    private var sourceValueDetacher: Detacher? = null
        set(value) {
            synchronized(this@CollapsingEmitter) {
                field?.detach()
                field = value
            }
        }

    private var sourceDetacher: Detacher? = null
        set(value) {
            synchronized(this@CollapsingEmitter) {
                field?.detach()
                field = value
            }
        }

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        val sourceDetacher = source.listen {
            // Replacing the field detaches the listener on the previous inner emitter.
            sourceValueDetacher = source.value.listen(::call)
        }
        sourceValueDetacher = source.value.listen(::call)
        this.sourceDetacher = sourceDetacher
    }

    override fun afterLastDetached() {
        sourceDetacher = null
        sourceValueDetacher = null
        super.afterLastDetached()
    }

}
