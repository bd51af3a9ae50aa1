/*
 * Maps a source's values through converter: each observe call subscribes a new ConverterObserver3
 * and returns the source's own result.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter3<T: Any, R: Any>(
    private val source: Emitter<T>,
    internal val converter: (T) -> R
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit
    ): () -> Unit =
        source.observe(ConverterObserver3(observer = observer, owner = this))

}
