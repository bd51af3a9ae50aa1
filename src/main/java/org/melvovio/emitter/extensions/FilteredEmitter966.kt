/*
 * Passes on only the wrapped emitter's values the predicate accepts, and takeIf makes null values
 * drop even when accepted.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilteredEmitter966 <V> (
        private val emitter: Emitter<V>,
        private val predicate: (V) -> Boolean,
) : Emitter<V> {

    override fun observe(observer: (V) -> Unit): () -> Unit =
            emitter.observe { value: V -> value.takeIf(predicate)?.also(observer) }

}
