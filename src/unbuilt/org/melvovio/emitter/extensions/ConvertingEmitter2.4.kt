/*
 * Converts every value the wrapped emitter produces with the converter function and hands exactly
 * one result per value to the observer. Unsubscribing goes straight to the wrapped emitter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitter2<T, R>(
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
            // A throwing converter means no result is delivered for that value.
            onResult(converter(value))
            observerLocal = null
        }
        return off
    }

}
