/*
 * Nullable form of the action bridge: action runs once per value from wrapped, and only its
 * synchronous results reach observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter662<T, R>(
    private val wrapped: Emitter<T?>,
    private val action: (value: T?, onResult: (value: R?) -> Unit) -> Unit,
) : Emitter<R?> {

    override fun observe(observer: (value: R?) -> Unit): () -> Unit = wrapped.observe { value ->
        var observerLocal: ((value: R?) -> Unit)? = observer
        // If action throws, the reset below never runs, so a callback that action kept can still
        // reach observer later.
        action(value) {
            observerLocal?.invoke(it)
        }
        // Results delivered after the action returns are dropped
        observerLocal = null
    }

}
