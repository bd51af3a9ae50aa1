/*
 * Emits converter(value) for each value of the wrapped emitter, synchronously inside its delivery
 * call, and the returned function is the wrapped emitter's.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitter1045<T, R>(
    private val wrapped: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
        wrapped.observe(
            observer = globalToLocalItemObserver@{ value ->
                converter(value).let { result ->
                    observer(result)
                }
            },
        )
}
