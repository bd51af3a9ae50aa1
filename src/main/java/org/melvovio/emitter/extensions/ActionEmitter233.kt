/*
 * Sends each value from the wrapped emitter through an action and forwards whatever the action
 * emits to the observer during that call.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter233<T>(
    private val wrapped: Emitter<T>,
    private val action: (T, (T) -> Unit) -> Unit,
) : Emitter<T> {


    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit {
        return wrapped.observe({ value ->
            // Results passed after the action returns are dropped
            var observerLocal: ((T) -> Unit)? = observer
            // The callback reads the variable each time, so it sees the later null.
            action(value, { observerLocal?.invoke(it) })
            observerLocal = null
        })
    }
}
