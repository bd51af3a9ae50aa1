/*
 * Maps each value from the wrapped emitter through converter before the observer receives it.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class MappedEmitter<T, R>(
    private val wrapped: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    /**
     * Each call subscribes directly to the wrapped emitter.
     */
    override fun observe(
        observer: (R) -> Unit
    ): () -> Unit = wrapped.observe { it.let(converter).let(observer) }

}
