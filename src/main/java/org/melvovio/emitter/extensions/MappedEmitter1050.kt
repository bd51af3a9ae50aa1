/*
 * Wraps an emitter so its observers receive each upstream value after the converter; the wrapped
 * emitter's observe result is passed back unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class MappedEmitter1050<A : Any?, V : Any?>(
    private val wrapped: Emitter<A>,
    internal val converter: (A) -> V,
) : Emitter<V> {

    override fun observe(observer: (V) -> Unit): () -> Unit =
        wrapped.observe(
            observer = MappedEmitter1050Observer(observer = observer, owner = this@MappedEmitter1050)
        )
}
