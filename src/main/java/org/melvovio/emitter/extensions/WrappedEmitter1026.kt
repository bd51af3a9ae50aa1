/*
 * Runs each source value through an action that may pass values of another type on to the
 * observer. Unsubscribing uses whatever function the wrapped emitter returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter1026<C: Any, R: Any>(
    private val wrapped: Emitter<C>,
    private val action: (C, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit {
        return wrapped.observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            action(value) { observerLocal?.invoke(it) }
            // results delivered after action returns are dropped
            observerLocal = null
        }
    }
}
