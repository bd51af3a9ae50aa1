/*
 * Emits Unit to each subscriber for every upstream value the predicate accepts, and drops the
 * value itself.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class FilteredUnitEmitter<T>(
    private val emitter: Emitter<T>,
    private val predicate: (T) -> Boolean
) : Emitter<Unit> {

    /**
     * Unsubscribing detaches through the upstream handle.
     */
    override fun observe(observer: (Unit) -> Unit): () -> Unit = emitter.observe(
        observer = org.melvovio.emitter.extensions.FilteredUnitObserver(
            observer = observer,
            predicate = predicate
        )
    )

}
