/*
 * Passes each value of the wrapped emitter to an action, which forwards any number of same-typed
 * values to the observer synchronously.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter1031<C : Any>(
    private val wrapped: Emitter<C>,
    private val action: (C, (C) -> Unit) -> Unit
) : Emitter<C> {

    override fun observe(observer: (C) -> Unit): () -> Unit {
        // The observer is captured separately per value, so stale callbacks from earlier values
        // cannot reach it.
        return wrapped.observe { value ->
            var observerLocal: ((C) -> Unit)? = observer
            action(value) { observerLocal?.invoke(it) }
            // results delivered after action returns are dropped
            observerLocal = null
        }
    }
}
