/*
 * Adapts an emitter of T into an emitter of R by running the action on each upstream value and
 * forwarding the results it delivers synchronously.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter1042<T, R>(
    private val wrapped: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit,
) : Emitter<R> {

    /**
     * The returned function comes straight from the wrapped emitter.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit =
        wrapped.observe(
            observer = { value ->
                var observerLocal: ((R) -> Unit)? = observer
                // Results passed after the action has returned are dropped
                val globalToLocalItemObserver: (R) -> Unit = { result -> observerLocal?.invoke(result) }
                action(value, globalToLocalItemObserver)
                observerLocal = null
            }
        )
}
