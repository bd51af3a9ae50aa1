/*
 * Signals Unit to the observer for each source value the predicate accepts, discarding the value
 * itself.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilteredUnitEmitter<T>(
    private val source: Emitter<T>,
    private val predicate: (T) -> Boolean,
) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit): () -> Unit = source.observe { newValue ->
        if (predicate(newValue)) observer(Unit)
    }
}
