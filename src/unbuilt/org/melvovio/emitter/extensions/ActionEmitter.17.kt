/*
 * Runs each value from the wrapped emitter through the action, which passes its results back
 * through a callback; the observer gets them, and unsubscribing uses the wrapped emitter's handle.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter<V>(
    private val wrapped: Emitter<V>,
    private val action: (value: V, onResult: (V) -> Unit) -> Unit
) : Emitter<V> {

    override fun observe(
        observer: (V) -> Unit
    ): () -> Unit =
        wrapped.observe { value ->
            var observerLocal: ((V) -> Unit)? = observer
            // Each upstream value gets its own nullable observer reference, so clearing it
            // silences only that value's callback.
            val onResult: (V) -> Unit = { result -> observerLocal?.invoke(result) }
            action(value, onResult)
            // Results passed after the action has returned are dropped
            observerLocal = null
        }

}
