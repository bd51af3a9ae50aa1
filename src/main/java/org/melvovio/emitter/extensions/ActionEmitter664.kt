/*
 * Calls action for each value, null included, from wrapped and passes along only results reported
 * while action runs; unsubscribing is left to wrapped.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter664<T, R>(
    private val wrapped: Emitter<T?>,
    private val action: (
        value: T?,
        onResult: (value: R?) -> Unit,
    ) -> Unit,
) : Emitter<R?> {

    override fun observe(observer: (value: R?) -> Unit): () -> Unit = wrapped.observe { value ->
        var observerLocal: ((value: R?) -> Unit)? = observer

        // Calling the callback zero times emits nothing for this value, and calling it several
        // times emits each result.
        action(value) {
            observerLocal?.invoke(it)
        }

        // Results delivered after the action returns are dropped
        observerLocal = null
    }

}
