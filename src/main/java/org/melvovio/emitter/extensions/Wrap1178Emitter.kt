/*
 * Maps each A from base through converter and hands the resulting B to the subscribed observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class Wrap1178Emitter<A, B>(
    private val base: Emitter<A>,
    val converter: (A) -> B
) : Emitter<B> {


    override fun observe(observer: (B) -> Unit): () -> Unit =
            base.observe(Wrap1178Observer(observer, this))

}
