/*
 * Wraps an emitter so observers receive converted values, and any exception the converter throws
 * propagates into the wrapped emitter's delivery call.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertedEmitter4<T, R>(
    private val wrapped: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
        wrapped.observe { t -> observer(converter(t)) }
}
