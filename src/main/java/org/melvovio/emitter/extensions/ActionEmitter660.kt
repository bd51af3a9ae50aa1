/*
 * Turns each value of wrapped into results by calling action, and returns the unsubscribe function
 * that wrapped.observe gives back.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter660<T, R>(
    private val wrapped: Emitter<T>,
    private val action: (value: T, onResult: (value: R) -> Unit) -> Unit,
) : Emitter<R> {

    override fun observe(observer: (value: R) -> Unit): () -> Unit = wrapped.observe { value ->
        var observerLocal: ((value: R) -> Unit)? = observer
        action(value) {
            observerLocal?.invoke(it)
        }
        // Results delivered after the action returns are dropped
        observerLocal = null
    }

}
