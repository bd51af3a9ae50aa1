/*
 * Each observe subscribes to source through a ConverterEmitterIObserver holding the caller's
 * observer and this emitter, and returns source's own detacher.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitterI<S : Any, T : Any>(
    private val source: Emitter<S>,
    internal val converter: (S) -> T,
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit =
        source.observe(ConverterEmitterIObserver(observer, this))
}
