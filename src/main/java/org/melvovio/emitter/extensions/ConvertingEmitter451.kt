/*
 * Presents an Emitter<T> as an Emitter<R> by running every source value through the converter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitter451<T, R>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    /**
     * Returns the source's unsubscribe function directly, so this wrapper keeps no subscription
     * state of its own.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit =
        emitter.observe { value -> observer(converter(value)) }
}
