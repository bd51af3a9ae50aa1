/*
 * Wraps an emitter so each value is mapped by a converter that may return null.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertingEmitter534<T, T2>(
    private val wrapped: Emitter<T>,
    internal val converter: (T) -> T2?
) : Emitter<T2?> {

    /**
     * The handle returned is whatever wrapped.observe returns.
     */
    override fun observe(observer: (T2?) -> Unit): () -> Unit =
        wrapped.observe(ConvertingEmitter534Observer(observer, this))

}
