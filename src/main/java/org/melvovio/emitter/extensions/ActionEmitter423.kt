/*
 * Each upstream value is handed to action together with a callback that relays results to the
 * observer; observe returns the upstream unsubscribe function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter423<T : Any>(
    private val emitter: Emitter<T>,
    private val action: (T, (T) -> Unit) -> Unit
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit = emitter.observe { value ->
        var observerLocal: ((T) -> Unit)? = observer
        // A value for which action never calls the callback produces no delivery.
        action(value) { observerLocal?.invoke(it) }
        // Results delivered after the action returns are dropped
        observerLocal = null
    }
}
