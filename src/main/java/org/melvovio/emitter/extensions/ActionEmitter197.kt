/*
 * Wraps an emitter so each upstream value goes to an action, which may report results of type R to
 * the downstream observer through a callback.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter197<T, R>(private val emitter: Emitter<T>,
                             private val action: (T, (R) -> Unit) -> Unit) : Emitter<R> {

    /**
     * Returns the unsubscribe function that the wrapped emitter gives back.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        action(value) { result -> observerLocal?.invoke(result) }
        // Results delivered after the action has returned are ignored
        observerLocal = null
    }
}
