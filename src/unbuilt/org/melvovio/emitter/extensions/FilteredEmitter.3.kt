/*
 * Forwards source values to the observer only when the predicate returns true; others are silently
 * dropped.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilteredEmitter<T: Any>(
    private val source: Emitter<T>,
    private val predicate: (T) -> Boolean,
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit = source.observe { newValue ->
        if (predicate(newValue)) observer(newValue)
    }
}
