/*
 * Hands each value from the wrapped emitter to the observer after converting it with converter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter<T, R>(
    private val wrapped: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    /**
     * The handle returned by the wrapped emitter is returned unchanged.
     */
    override fun observe(
        observer: (R) -> Unit
    ): () -> Unit = wrapped.observe { it.let(converter).let(observer) }


}
