/*
 * Maps each value from a wrapped emitter through a converter and passes the single result to the
 * observer. The source's unsubscribe handle is returned unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitter<T, R>(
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
            // The converter runs first, so if it throws, the observer gets nothing for that value
            // and the exception leaves this callback.
            onResult(converter(value))
            observerLocal = null
        }
        return off
    }

}
