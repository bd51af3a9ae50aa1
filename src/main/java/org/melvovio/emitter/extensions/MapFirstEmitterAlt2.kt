/*
 * Maps each source value and delivers it through a nullable observer reference, so the callback
 * does nothing once the reference is cleared.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class MapFirstEmitterAlt2<S : Any, R : Any>(
    private val source: Emitter<S>,
    private val converter: (S) -> R
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit) = source.observe { value ->

        var observerLocal: ((R) -> Unit)? = observer

        fun onResult(result: R) {
            // The safe call skips delivery once observerLocal is null.
            observerLocal?.invoke(result)
        }

        onResult(converter(value))

        observerLocal = null

    }

}
