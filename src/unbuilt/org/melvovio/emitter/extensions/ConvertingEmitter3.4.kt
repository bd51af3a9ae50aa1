/*
 * Republishes a wrapped emitter's values after mapping each one through a converter, delivering
 * the result synchronously to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitter3<T, R>(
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
            // Conversion happens before delivery, so an exception from the converter skips the
            // observer for that value.
            onResult(converter(value))
            observerLocal = null
        }
        return off
    }

}
