/*
 * Passes every value from wrapped, null included, to action and forwards the results action
 * reports before it returns; null results reach observer like any others.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter661<T, R>(
    private val wrapped: Emitter<T?>,
    private val action: (value: T?, onResult: (value: R?) -> Unit) -> Unit,
) : Emitter<R?> {

    override fun observe(observer: (value: R?) -> Unit): () -> Unit = wrapped.observe { value ->
        var observerLocal: ((value: R?) -> Unit)? = observer
        // If the callback is called twice during action, observer receives two values for one
        // input.
        action(value) {
            observerLocal?.invoke(it)
        }
        // Results delivered after the action returns are dropped
        observerLocal = null
    }

}
