/*
 * Passes on only the wrapped emitter's values that the predicate accepts.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilteredValueEmitter<T: Any>(
    private val emitter: Emitter<T>,
    private val predicate: (T) -> Boolean,
) : Emitter<T> {

    /**
     * Rejected values are dropped, never buffered.
     */
    override fun observe(observer: (T) -> Unit): () -> Unit = emitter.observe { newValue ->
        if (predicate(newValue)) observer(newValue)
    }

}
