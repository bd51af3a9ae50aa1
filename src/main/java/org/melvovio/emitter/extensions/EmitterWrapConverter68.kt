/*
 * Passes each source value through converter and delivers the resulting T, same type as the input,
 * to the observer once.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterWrapConverter68<T>(
    private val source: Emitter<T>,
    private val converter: (T) -> T
) : Emitter<T> {

    override fun observe(observer: ((T) -> Unit)): () -> Unit {
        return source.observe { value ->
            var observerLocal: ((T) -> Unit)? = observer
            // Clearing observerLocal affects only this value's copy; the next source value gets a
            // fresh one.
            converter(value).also { result ->
                observerLocal?.invoke(result)
                observerLocal = null
            }
        }
    }

}
