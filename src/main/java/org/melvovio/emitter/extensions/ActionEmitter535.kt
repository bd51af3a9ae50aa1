/*
 * Wraps an emitter so that each source value runs an action, which can report results to the
 * observer through a callback.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter535<T, T2>(
    private val wrapped: Emitter<T>,
    internal val action: (T, (T2) -> Unit) -> Unit
) : Emitter<T2> {

    /**
     * The handle returned is whatever wrapped.observe returns.
     */
    override fun observe(observer: (T2) -> Unit): () -> Unit =
        wrapped.observe(ActionEmitter535Observer(observer, this))

}
