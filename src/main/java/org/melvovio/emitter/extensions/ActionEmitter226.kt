/*
 * Turns each upstream value into R results through a callback-style action and returns the
 * upstream unsubscribe function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter226<T, R>(
    private val emitter: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        // The callback rereads observerLocal on every call, so clearing it silences the callback.
        action(value) { result -> observerLocal?.invoke(result) }
        // Results delivered after the action has returned are dropped
        observerLocal = null
    }
}
