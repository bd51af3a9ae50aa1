/*
 * Maps every wrapped value through the converter before delivering it, and unsubscribing goes
 * straight to the wrapped emitter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertedEmitter<T, R>(
    private val wrapped: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
        wrapped.observe { t -> observer(converter(t)) }
}
