/*
 * Passes Unit to the observer only for wrapped values that pass the predicate, and returns the
 * wrapped emitter's unsubscribe function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class FilterEmitter(
    private val wrapped: Emitter<Unit>,
    private val predicate: (value: Any) -> Boolean
) : Emitter<Unit> {
    override fun observe(
        observer: (Unit) -> Unit
    ): () -> Unit =
        wrapped.observe { value ->
            var observerLocal: ((Unit) -> Unit)? = observer
            val onResult: (Unit) -> Unit = { result -> observerLocal?.invoke(result) }
            // The Unit value goes to the Any-typed predicate; on true the observer gets Unit once,
            // before the reference is cleared.
            if (predicate(value)) {
                onResult(Unit)
            }
            // Results passed after this call has returned are dropped
            observerLocal = null
        }

}
