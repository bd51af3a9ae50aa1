/*
 * Runs the action per upstream value and relays the results it delivers during that run to the
 * observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter1044<T, R>(
    private val wrapped: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
        wrapped.observe(
            observer = localToGlobalItemObserver@{ value ->
                var observerLocal: ((R) -> Unit)? = observer
                // Results passed after the action has returned are dropped
                val globalToLocalItemObserver: (R) -> Unit = { result -> observerLocal?.invoke(result) }
                action(value, globalToLocalItemObserver)
                // Nulling the reference makes this value's callback a no-op, and the next value
                // gets a new one.
                observerLocal = null
            }
        )
}
