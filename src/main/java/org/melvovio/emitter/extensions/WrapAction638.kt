/*
 * Turns a source emitter into an emitter of results that the action reports while handling each
 * source value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrapAction638<E : Any, I : Any>(
    val emitter: Emitter<E>,
    val action: (E, (I) -> Unit) -> Unit
) : Emitter<I> {

    override fun observe(observer: (I) -> Unit): () -> Unit =
        emitter.observe(WrapAction638Observer(observer, this))

}
