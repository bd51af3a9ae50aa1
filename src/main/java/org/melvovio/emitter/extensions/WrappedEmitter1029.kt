/*
 * Wraps an emitter so each value passes through an action. The action forwards zero or more values
 * of the same type to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter1029<C: Any>(
    private val wrapped: Emitter<C>,
    private val action: (C, (C) -> Unit) -> Unit
) : Emitter<C> {

    override fun observe(observer: (C) -> Unit): () -> Unit {
        return wrapped.observe { value ->
            var observerLocal: ((C) -> Unit)? = observer
            // For example, if the action calls the callback twice before returning, both values
            // reach the observer.
            action(value) { observerLocal?.invoke(it) }
            // results delivered after action returns are dropped
            observerLocal = null
        }

    }
}
