/*
 * Adapts an emitter of T into an emitter of R by letting an action turn each upstream value into
 * results sent through a callback.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter199<T, R>(private val emitter: Emitter<T>,
                             private val action: (T, (R) -> Unit) -> Unit) : Emitter<R> {

    /**
     * The result is the unsubscribe function returned by the wrapped emitter.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        action(value) { result -> observerLocal?.invoke(result) }
        // Results delivered after the action has returned are ignored
        observerLocal = null
    }
}
