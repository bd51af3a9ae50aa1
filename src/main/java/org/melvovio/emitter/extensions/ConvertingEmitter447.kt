/*
 * Adapts an Emitter<T> into an Emitter<R>, passing each value from the source through the
 * converter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitter447<T, R>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    /**
     * The source's own unsubscribe function is returned, so calling it detaches this wrapper.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit =
        emitter.observe { value -> observer(converter(value)) }
}
