/*
 * Maps a source emitter through a converter, so each subscriber receives every source value
 * converted.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter62<T, R>(
    private val emitter: Emitter<T>,
    val converter: (T) -> R,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe(ConverterEmitter62Observer(observer, this))
}
