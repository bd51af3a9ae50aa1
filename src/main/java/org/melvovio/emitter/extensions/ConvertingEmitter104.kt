/*
 * Maps every upstream value through the converter and passes each result straight to the observer,
 * one output per input.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitter104<T, R>(
    private val wrapped: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
        wrapped.observe(
            observer = { value ->
                converter(value).let { result ->
                    observer(result)
                }
            },
        )
}
