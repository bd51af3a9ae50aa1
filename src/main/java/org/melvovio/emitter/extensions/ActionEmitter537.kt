/*
 * Wraps an emitter of nullable values so that each value, including null, runs an action that
 * reports non-null results.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter537<T, T2>(
    private val wrapped: Emitter<T?>,
    internal val action: (T?, (T2) -> Unit) -> Unit
) : Emitter<T2> {

    /**
     * The handle returned is whatever wrapped.observe returns.
     */
    override fun observe(observer: (T2) -> Unit): () -> Unit =
        wrapped.observe(ActionEmitter537Observer(observer, this))

}
