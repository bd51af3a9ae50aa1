/*
 * Filters the wrapped emitter's values with predicate before they reach the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class PredicateFilterEmitter<T>(
    private val wrapped: Emitter<T>,
    private val predicate: (T) -> Boolean
) : Emitter<T> {

    /**
     * Because takeIf gives null for a rejected value, a null source value is skipped here as well.
     */
    override fun observe(
        observer: (T) -> Unit
    ): () -> Unit = wrapped.observe { it.takeIf(predicate)?.let(observer) }

}
