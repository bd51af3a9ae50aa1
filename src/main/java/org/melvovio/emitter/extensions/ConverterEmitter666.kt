/*
 * Maps non-null-typed values from wrapped to possibly null results through converter, delivering
 * one result per value synchronously.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConverterEmitter666<T, R>(
    private val wrapped: Emitter<T>,
    private val converter: (value: T) -> R?,
) : Emitter<R?> {

    override fun observe(observer: (value: R?) -> Unit): () -> Unit = wrapped.observe { value ->
        var observerLocal: ((value: R?) -> Unit)? = observer
        val onResult: (value: R?) -> Unit = {
            observerLocal?.invoke(it)
        }
        // Converter runs to completion before delivery, so observer sees its result before this
        // callback returns to wrapped.
        onResult(converter(value))
        // Results delivered after this point are dropped
        observerLocal = null
    }

}
