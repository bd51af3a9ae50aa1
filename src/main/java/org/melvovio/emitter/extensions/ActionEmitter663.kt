/*
 * Runs action on each value from wrapped and forwards the results reported during that call;
 * action's T? parameter accepts every T that wrapped emits.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter663<T, R>(
    private val wrapped: Emitter<T>,
    private val action: (value: T?, onResult: (value: R) -> Unit) -> Unit,
) : Emitter<R> {

    override fun observe(observer: (value: R) -> Unit): () -> Unit = wrapped.observe { value ->
        var observerLocal: ((value: R) -> Unit)? = observer

        // Results reported on another thread or later callback are lost, so action must report
        // within this call.
        action(value) {
            observerLocal?.invoke(it)
        }

        // Results delivered after the action returns are dropped
        observerLocal = null
    }

}
