/*
 * Maps a source's values through converter: every observe call wraps the observer in a
 * ConverterObserver6 that reads converter from this owner.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter6<T: Any, R: Any>(
    private val source: Emitter<T>,
    internal val converter: (T) -> R
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit
    ): () -> Unit =
        source.observe(ConverterObserver6(observer = observer, owner = this))

}
