/*
 * Each wrapped-emitter value is handed to action along with a forwarding callback, and observe
 * returns the wrapped emitter's unsubscribe function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter971 <V, R> (
        private val emitter: Emitter<V>,
        private val action: (V, (R) -> Unit) -> Unit,
) : Emitter<R> {

    // Results reported after the action has returned are dropped
    override fun observe(observer: (R) -> Unit): () -> Unit =
            emitter.observe { value ->
                var observerLocal: ((R) -> Unit)? = observer
                action(value) { result -> observerLocal?.invoke(result) }
                // Clearing happens per value, so results reported while action runs are each
                // passed on.
                observerLocal = null
            }

}
