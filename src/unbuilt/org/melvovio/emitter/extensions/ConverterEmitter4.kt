/*
 * Converts values from wrap with converter and pushes each result to observer within the same
 * emission call.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class InlineConverterEmitter4<T, R>(
    private val wrap: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
        wrap.observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            val onResult: (R) -> Unit = { result -> observerLocal?.invoke(result) }
            // For example, with converter = { it * 2 }, an emitted 3 reaches observer as 6 before
            // this callback returns.
            onResult(converter(value))
            observerLocal = null
        }
}
