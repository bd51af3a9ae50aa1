/*
 * Turns a source emitter into an emitter of possibly null results, produced by running the action
 * on each source value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrapAction641<E : Any, I : Any?>(
    val emitter: Emitter<E>,
    val action: (E, (I) -> Unit) -> Unit
) : Emitter<I> {

    override fun observe(observer: (I) -> Unit): () -> Unit =
        emitter.observe(WrapAction641Observer(observer, this))

}
