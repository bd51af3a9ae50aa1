/*
 * Sends every value of the wrapped emitter through a same-type action, which decides what, if
 * anything, reaches the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter1027<C: Any>(
    private val wrapped: Emitter<C>,
    private val action: (C, (C) -> Unit) -> Unit
) : Emitter<C> {

    override fun observe(observer: (C) -> Unit): () -> Unit {
        return wrapped.observe { value ->
            var observerLocal: ((C) -> Unit)? = observer
            action(value) { observerLocal?.invoke(it) }
            // results delivered after action returns are dropped
            observerLocal = null
        }
    }
}
