/*
 * Subscribes to the source emitter and, for each value, runs the action and forwards the T values
 * it reports.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter4<F, T>(
    private val emitter: Emitter<F>,
    private val action: F.((T) -> Unit) -> Unit
) : Emitter<T> {

    override fun observe(
        observer: (T) -> Unit
    ): () -> Unit = emitter.observe { value ->
        var observerLocal: ((T) -> Unit)? = observer
        // A callback made before the action returns is delivered at once, and several callbacks
        // are each delivered.
        value.action { newValue ->
            observerLocal?.invoke(newValue)
        }
        // Results delivered after the action returns are dropped
        observerLocal = null
    }

}
