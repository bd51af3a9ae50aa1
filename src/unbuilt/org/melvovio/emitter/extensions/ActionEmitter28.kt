/*
 * Passes each upstream value to an action, which forwards results through a callback; the returned
 * unsubscribe function comes straight from the upstream emitter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter<T : Any?>(
    emitter: Emitter<T>,
    action: (T, (T) -> Unit) -> Unit,
) : Emitter<T> {

    private val emitter = emitter

    private val action: (T, (T) -> Unit) -> Unit = action

    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit = emitter.observe { input ->
        // Results passed after the action has returned are dropped
        var observerLocal: ((T) -> Unit)? = observer
        // The action may call back any number of times, including none.
        action(input) { output ->
            observerLocal?.invoke(output)
        }
        observerLocal = null
    }
}
