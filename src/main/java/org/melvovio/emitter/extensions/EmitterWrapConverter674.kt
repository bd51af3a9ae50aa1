/*
 * Delivers converter(value) to the observer exactly once for each value the source emits.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterWrapConverter674<T, R>(
    private val source: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    override fun observe(observer: ((R) -> Unit)): () -> Unit {
        return source.observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            // observerLocal is created anew for every source value, so clearing it never blocks
            // later values.
            converter(value).also { result ->
                observerLocal?.invoke(result)
                observerLocal = null
            }
        }
    }

}
