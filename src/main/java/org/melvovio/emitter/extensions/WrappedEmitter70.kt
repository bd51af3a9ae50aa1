/*
 * Maps each value from an upstream Emitter<E> through converter, giving an Emitter<R> with one
 * result per value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrappedEmitter70<E, R>(
    private val emitter: Emitter<E>,
    internal val converter: (E) -> R,
) : Emitter<R> {

    /**
     * Returns the disposer from the upstream observe call unchanged.
     */
    override fun observe(observer: (input: R) -> Unit): () -> Unit =
        emitter.observe(WrappedEmitter70Observer(observer = observer, owner = this))
}
