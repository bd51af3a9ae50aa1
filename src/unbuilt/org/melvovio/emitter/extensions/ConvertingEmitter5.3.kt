/*
 * Adapts an emitter of one type to another by applying a converter to each value and passing the
 * result straight to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitter5<T, R>(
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
            // If the converter throws, the observer sees nothing for that value and the exception
            // propagates out of this callback.
            onResult(converter(value))
            observerLocal = null
        }
        return off
    }

}
