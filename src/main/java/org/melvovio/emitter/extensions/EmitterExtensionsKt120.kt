/*
 * Converts every value from the wrapped emitter with converter and hands the result to the
 * observer, turning an Emitter<T> into an Emitter<R>.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class EmitterExtensionsKt120<T, R>(
    private val wrapped: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {
    override fun observe(observer: (R) -> Unit): () -> Unit =
        wrapped.observe(
            { value ->
                var _observer: ((R) -> Unit)? = observer
                val onResult = { result: R -> _observer?.invoke(result) }
                // With converter { it * 2 }, an upstream 5 reaches the observer as 10.
                onResult(converter(value))
                // Detach the observer so that late callbacks are ignored
                _observer = null
            },
        )
}
