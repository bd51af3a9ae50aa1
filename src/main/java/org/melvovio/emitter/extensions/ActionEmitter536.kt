/*
 * Wraps an emitter so each value runs an action whose results may be null and are passed on
 * unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter536<T, T2>(
    private val wrapped: Emitter<T>,
    internal val action: (T, (T2?) -> Unit) -> Unit
) : Emitter<T2?> {

    /**
     * The handle returned is whatever wrapped.observe returns.
     */
    override fun observe(observer: (T2?) -> Unit): () -> Unit =
        wrapped.observe(ActionEmitter536Observer(observer, this))

}
