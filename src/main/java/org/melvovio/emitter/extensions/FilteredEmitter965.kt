package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * The returned function is whatever the wrapped emitter returns for cancelling the subscription.
 */
internal class FilteredEmitter965 <V> (
        private val emitter: Emitter<V>,
        private val predicate: (V) -> Boolean,
) : Emitter<V> {

    // Null values are never forwarded, even when the predicate accepts them
    override fun observe(observer: (V) -> Unit): () -> Unit =
            emitter.observe { value: V -> value.takeIf(predicate)?.let(observer) }

}
