/*
 * Runs each value from the wrapped emitter through an action, which may hand any number of
 * same-typed values to the observer during that call.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter1025<C: Any>(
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
