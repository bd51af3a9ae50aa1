/*
 * Feeds every value from the wrapped emitter into an action, and the action passes zero or more
 * results to the observer through a callback.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter198<T, R>(private val emitter: Emitter<T>,
                             private val action: (T, (R) -> Unit) -> Unit) : Emitter<R> {

    /**
     * Subscribing returns the wrapped emitter's own unsubscribe function.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        action(value) { result -> observerLocal?.invoke(result) }
        // Results delivered after the action has returned are ignored
        observerLocal = null
    }
}
