/*
 * Maps a source's values through converter: every observe call subscribes a fresh
 * ConverterObserver5 and returns the source's own result.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter5<T: Any, R: Any>(
    private val source: Emitter<T>,
    internal val converter: (T) -> R
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit
    ): () -> Unit =
        source.observe(ConverterObserver5(observer = observer, owner = this))

}
