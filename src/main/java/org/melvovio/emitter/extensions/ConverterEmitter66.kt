/*
 * Maps each value from wrapped through converter and delivers exactly one result synchronously,
 * using the same per-emission gate as the action-based emitters.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConverterEmitter66<T, R>(
    private val wrapped: Emitter<T>,
    private val converter: (value: T) -> R,
) : Emitter<R> {

    override fun observe(observer: (value: R) -> Unit): () -> Unit = wrapped.observe { value ->
        var observerLocal: ((value: R) -> Unit)? = observer
        val onResult: (value: R) -> Unit = { value ->
            observerLocal?.invoke(value)
        }
        // If converter throws, nothing is delivered for this value and the exception propagates
        // out of wrapped's callback.
        onResult(converter(value))
        // Results delivered after this point are dropped
        observerLocal = null
    }

}
