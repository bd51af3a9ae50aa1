/*
 * Passes on only the source values that satisfy predicate.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilterEmitter<T>(
    private val wrapped: Emitter<T>,
    private val predicate: (T) -> Boolean
) : Emitter<T> {

    /**
     * A value that is null is never passed on, even if predicate accepts it, because takeIf also
     * gives null.
     */
    override fun observe(
        observer: (T) -> Unit
    ): () -> Unit = wrapped.observe { it.takeIf(predicate)?.let(observer) }

}
