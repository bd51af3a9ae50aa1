/*
 * Maps a source's values through converter: each observe call subscribes a new ConverterObserver2,
 * which reads converter from this owner.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter2<T: Any, R: Any>(
    private val source: Emitter<T>,
    internal val converter: (T) -> R
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit
    ): () -> Unit =
        source.observe(ConverterObserver2(observer = observer, owner = this))

}
