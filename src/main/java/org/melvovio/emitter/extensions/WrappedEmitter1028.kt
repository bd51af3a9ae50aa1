/*
 * Filters or expands values from the wrapped emitter by running a same-type action, which forwards
 * results to a single observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter1028<C: Any>(
    private val wrapped: Emitter<C>,
    private val action: (C, (C) -> Unit) -> Unit
) : Emitter<C> {

    /**
     * Returns the wrapped emitter's own unsubscribe function and adds no cleanup of its own.
     */
    override fun observe(observer: (C) -> Unit): () -> Unit {
        return wrapped.observe { value ->
            var observerLocal: ((C) -> Unit)? = observer
            action(value) { observerLocal?.invoke(it) }
            // results delivered after action returns are dropped
            observerLocal = null
        }
    }
}
