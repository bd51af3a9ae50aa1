/*
 * Feeds each wrapped-emitter value to action with a callback whose results, null included, reach
 * the observer, and observe returns the wrapped emitter's unsubscribe function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter1 <V, R> (
        private val emitter: Emitter<V>,
        private val action: (V, (R?) -> Unit) -> Unit,
) : Emitter<R?> {

    // Results reported after the action has returned are dropped
    override fun observe(observer: (R?) -> Unit): () -> Unit =
            emitter.observe { value ->
                var observerLocal: ((R?) -> Unit)? = observer
                action(value) { result -> observerLocal?.invoke(result) }
                // This is cleared per value, so each result reported during the call is forwarded.
                observerLocal = null
            }

}
