/*
 * Feeds each source value to an action that reports results through a callback, and forwards only
 * the synchronous ones. Unsubscribing is delegated to the wrapped emitter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter2<T, R>(
    private val wrapped: Emitter<T>,
    private val action: (value: T, onResult: (R) -> Unit) -> Unit,
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit
    ): () -> Unit {
        val off = wrapped.observe { value ->
            // Results delivered after the action has returned are dropped
            var observerLocal: ((R) -> Unit)? = observer
            val result: (R) -> Unit = { result -> observerLocal?.invoke(result) }
            action(value, result)
            // After this line a callback the action kept and called later does nothing.
            observerLocal = null
        }
        return off
    }

}
