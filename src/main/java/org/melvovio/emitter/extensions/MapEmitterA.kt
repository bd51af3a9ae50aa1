/*
 * Wraps an upstream emitter so that each subscriber receives every value after it passes through
 * the converter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class MapEmitterA<A, B>(
    val emitter: Emitter<A>,
    val converter: (A) -> B,
) : Emitter<B> {

    override fun observe(observer: (B) -> Unit): () -> Unit = emitter.observe(
        observer = MapEmitterAObserver(observer, this)
    )
}
