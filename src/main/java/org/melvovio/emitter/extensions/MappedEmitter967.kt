/*
 * Passes each wrapped-emitter value through converter to the observer, returning the wrapped
 * emitter's unsubscribe function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class MappedEmitter967 <V, R> (
        private val emitter: Emitter<V>,
        private val converter: (V) -> R,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
            emitter.observe { observer(converter(it)) }

}
