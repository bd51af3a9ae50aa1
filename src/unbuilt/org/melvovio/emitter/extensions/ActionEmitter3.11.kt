/*
 * Wraps an emitter so each incoming value runs an action whose synchronous callback results reach
 * the observer. The returned handle is the wrapped emitter's own.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter3<T, R>(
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
            // Nulling the observer here makes the callback inert once the action has returned.
            observerLocal = null
        }
        return off
    }

}
