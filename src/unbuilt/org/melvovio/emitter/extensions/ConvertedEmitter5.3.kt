/*
 * Forwards each wrapped value after conversion and returns the wrapped emitter's own unsubscribe
 * function unchanged to the caller.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertedEmitter5<T, R>(
    private val wrapped: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
        wrapped.observe { t ->
            observer(converter(t))
        }
}
