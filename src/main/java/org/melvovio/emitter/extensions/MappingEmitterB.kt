/*
 * Maps an Emitter of S into an Emitter of T by passing each source value through converter and
 * delivering the result to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class MappingEmitterB<S, T>(
        private val source: Emitter<S>,
        private val converter: (S) -> T
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit =
            source.observe { value: S ->
                var observerLocal: ((T) -> Unit)? = observer
                val onResult: (T) -> Unit = { result ->
                    observerLocal?.invoke(result)
                }
                onResult(converter(value))
                // Results delivered after this point are ignored
                observerLocal = null
            }

}
