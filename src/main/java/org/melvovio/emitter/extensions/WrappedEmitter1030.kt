/*
 * Routes values of the wrapped emitter through an action that may forward same-typed values to the
 * observer while it runs.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter1030<C : Any>(
    private val wrapped: Emitter<C>,
    private val action: (C, (C) -> Unit) -> Unit
) : Emitter<C> {

    override fun observe(observer: (C) -> Unit): () -> Unit {
        return wrapped.observe { value ->
            var observerLocal: ((C) -> Unit)? = observer
            // If the action throws, the exception propagates out of this lambda and the clearing
            // step below is skipped.
            action(value) { observerLocal?.invoke(it) }
            // results delivered after action returns are dropped
            observerLocal = null
        }
    }
}
