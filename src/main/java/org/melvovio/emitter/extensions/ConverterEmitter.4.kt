/*
 * Maps a source's values through converter: each observe call subscribes a new ConverterObserver
 * to the source and returns what the source returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter<T: Any, R: Any>(
    private val source: Emitter<T>,
    internal val converter: (T) -> R
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit
    ): () -> Unit =
        source.observe(ConverterObserver(observer = observer, owner = this))

}
