/*
 * Wraps a source emitter so that subscribers get the converter's output, which may be null, for
 * each source value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrapConverter64<A : Any, B : Any?>(
    val emitter: Emitter<A>,
    val converter: (A) -> B?
) : Emitter<B?> {

    override fun observe(observer: (B?) -> Unit): () -> Unit =
        emitter.observe(WrapConverter64Observer(observer, this))

}
