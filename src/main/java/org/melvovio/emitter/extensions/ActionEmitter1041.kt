/*
 * Wraps an emitter so that each value it emits runs the action with a per-value callback, and
 * results reach the observer only during that call.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter1041<T, R>(
    private val wrapped: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit,
) : Emitter<R> {

    /**
     * Returns whatever the wrapped emitter's observe returns.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit =
        wrapped.observe(
            observer = localToGlobalItemObserver@{ value ->
                var observerLocal: ((R) -> Unit)? = observer
                // Results passed after the action has returned are dropped
                val globalToLocalItemObserver: (R) -> Unit = { result -> observerLocal?.invoke(result) }
                action(value, globalToLocalItemObserver)
                observerLocal = null
            }
        )
}
