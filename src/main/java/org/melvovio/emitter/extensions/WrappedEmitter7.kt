/*
 * Presents an upstream Emitter<E> as an Emitter<R>, letting action turn each value into results.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrappedEmitter7<E : Any?, R : Any?>(
    private val emitter: Emitter<E>,
    internal val action: (E, (R) -> Unit) -> Unit,
) : Emitter<R> {

    /**
     * Returns the disposer from the upstream observe call unchanged.
     */
    override fun observe(observer: (input: R) -> Unit): () -> Unit =
        emitter.observe(WrappedEmitter7Observer(observer = observer, owner = this))
}
