/*
 * Exposes an Emitter<T> as an Emitter<R>, converting each value just before delivery.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitter453<T, R>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    /**
     * Unsubscribing through the returned function is handled entirely by the source emitter.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit =
        emitter.observe { value -> observer(converter(value)) }
}
