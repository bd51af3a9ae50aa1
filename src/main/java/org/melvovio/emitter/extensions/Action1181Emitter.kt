/*
 * Builds an Emitter<B> that subscribes to base and passes each A through action, which may produce
 * B results.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class Action1181Emitter<A, B>(
    private val base: Emitter<A>,
    val action: (A, (B) -> Unit) -> Unit
) : Emitter<B> {


    /**
     * Returns whatever handle base.observe returns for the wrapped observer.
     */
    override fun observe(observer: (B) -> Unit): () -> Unit =
            base.observe(Action1181Observer(observer, this))

}
