/*
 * Turns each value from a wrapped emitter into results through a callback-style action, passing
 * the observer only results the action reports before it returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter<T, R>(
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
            // Clearing the captured observer turns any later call of the stored callback into a
            // no-op, so a late result never reaches the observer.
            observerLocal = null
        }
        return off
    }

}
