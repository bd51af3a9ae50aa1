/*
 * Wraps a source emitter whose values may be null so that subscribers get the nullable results the
 * action reports for each value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrapAction644<E : Any?, I : Any?>(
    val emitter: Emitter<E>,
    val action: (E, (I) -> Unit) -> Unit
) : Emitter<I> {

    override fun observe(observer: (I) -> Unit): () -> Unit =
        emitter.observe(WrapAction644Observer(observer, this))

}
