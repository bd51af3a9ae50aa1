/*
 * Wraps a source emitter so that subscribers receive the non-null results the action reports for
 * each source value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrapAction640<E : Any, I : Any>(
    val emitter: Emitter<E>,
    val action: (E, (I) -> Unit) -> Unit
) : Emitter<I> {

    override fun observe(observer: (I) -> Unit): () -> Unit =
        emitter.observe(WrapAction640Observer(observer, this))

}
