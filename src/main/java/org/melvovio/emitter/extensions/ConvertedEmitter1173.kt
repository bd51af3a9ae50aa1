/*
 * Adapts an Emitter of T to one of R, running converter on every value before it reaches observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertedEmitter1173<T, R>(
    private val wrapped: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit = wrapped.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        val onResult: (R) -> Unit = { result ->
            observerLocal?.invoke(result)
        }
        // If converter throws, observer misses that value and the exception propagates into
        // wrapped.
        onResult(converter(value))
        // Detach the observer once the converted value has been delivered
        observerLocal = null
    }

}
