/*
 * Each upstream value triggers the action, and any results it emits before returning reach the
 * observer in the order emitted.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter1043<T, R>(
    private val wrapped: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit,
) : Emitter<R> {

    /**
     * The result of wrapped.observe is returned as is, and this class holds no extra state.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit =
        wrapped.observe(
            observer = { value ->
                var observerLocal: ((R) -> Unit)? = observer
                // Results passed after the action has returned are dropped
                val globalToLocalItemObserver: (R) -> Unit = { result -> observerLocal?.invoke(result) }
                action(value, globalToLocalItemObserver)
                observerLocal = null
            },
        )
}
