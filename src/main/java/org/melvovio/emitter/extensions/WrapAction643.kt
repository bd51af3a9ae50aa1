/*
 * Turns a source emitter of possibly null values into an emitter of possibly null results that the
 * action reports.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrapAction643<E : Any?, I : Any?>(
    val emitter: Emitter<E>,
    val action: (E, (I) -> Unit) -> Unit
) : Emitter<I> {

    override fun observe(observer: (I) -> Unit): () -> Unit =
        emitter.observe(WrapAction643Observer(observer, this))

}
