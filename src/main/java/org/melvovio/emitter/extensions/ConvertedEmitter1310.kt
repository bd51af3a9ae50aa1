/*
 * Maps each value from the wrapped Emitter<T> through converter and hands the observer exactly one
 * result per upstream value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter1310<T, R>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit {
        return emitter.observe { value: T ->
            var observerLocal: ((R) -> Unit)? = observer
            val onResult = fun(result: R) {
                observerLocal?.invoke(result)
            }
            // Converter runs synchronously inside the upstream callback; an exception from it
            // propagates out of that callback.
            onResult(converter(value))
            // Results delivered after this point are dropped
            observerLocal = null
        }
    }
}
