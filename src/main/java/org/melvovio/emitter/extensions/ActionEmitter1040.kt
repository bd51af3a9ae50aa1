/*
 * Feeds each upstream value to the action, which may pass any number of R results to the observer
 * before it returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter1040<T, R>(
    private val wrapped: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
        wrapped.observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            // Results passed after the action has returned are dropped
            val globalToLocalItemObserver: (R) -> Unit = { result -> observerLocal?.invoke(result) }
            action(value, globalToLocalItemObserver)
            // Each value gets a fresh callback, so clearing this one never silences later values.
            observerLocal = null
        }
}
