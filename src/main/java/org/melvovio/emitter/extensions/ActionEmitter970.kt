/*
 * Turns every upstream value into results by calling action with a callback bound to the observer,
 * and unsubscribing goes straight to the wrapped emitter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter970 <V, R> (
        private val emitter: Emitter<V>,
        private val action: (V, (R) -> Unit) -> Unit,
) : Emitter<R> {

    // Results reported after the action has returned are dropped
    override fun observe(observer: (R) -> Unit): () -> Unit =
            emitter.observe { value ->
                var observerLocal: ((R) -> Unit)? = observer
                action(value) { result -> observerLocal?.invoke(result) }
                // This clears only this value's callback, so zero or several results reported
                // during the call all reach the observer.
                observerLocal = null
            }

}
