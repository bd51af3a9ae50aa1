/*
 * Maps values from a source emitter with a converter and forwards each result once. The returned
 * function unsubscribes from the source itself.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitter4<T, R>(
    private val wrapped: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit
    ): () -> Unit {
        val off = wrapped.observe { value ->
            // Results delivered after the value has been handled are dropped
            var observerLocal: ((R) -> Unit)? = observer
            val onResult: (R) -> Unit = { result ->
                observerLocal?.invoke(result)
                Unit
            }
            // The result is delivered once, synchronously, before the captured observer is
            // cleared.
            onResult(converter(value))
            observerLocal = null
        }
        return off
    }

}
