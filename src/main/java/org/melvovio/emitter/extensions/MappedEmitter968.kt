/*
 * Applies converter to each value the wrapped emitter sends and hands the result on, and
 * unsubscribe is the wrapped emitter's.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class MappedEmitter968 <V, R> (
        private val emitter: Emitter<V>,
        private val converter: (V) -> R,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
            emitter.observe { observer(converter(it)) }

}
