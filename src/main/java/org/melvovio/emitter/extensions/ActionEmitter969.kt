/*
 * Feeds each value of the wrapped emitter to action with a callback that passes results to the
 * observer; observe returns the wrapped emitter's unsubscribe function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter969 <V, R> (
        private val emitter: Emitter<V>,
        private val action: (V, (R) -> Unit) -> Unit,
) : Emitter<R> {

    // Results reported after the action has returned are dropped
    override fun observe(observer: (R) -> Unit): () -> Unit =
            emitter.observe { value ->
                var observerLocal: ((R) -> Unit)? = observer
                action(value) { result -> observerLocal?.invoke(result) }
                // Each value has its own observerLocal, so any number of synchronous results still
                // get through.
                observerLocal = null
            }

}
