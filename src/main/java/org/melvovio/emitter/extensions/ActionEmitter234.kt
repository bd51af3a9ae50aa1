/*
 * Adds an action step to the wrapped emitter; values reach the observer only when the action emits
 * them synchronously.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter234<T>(
    private val wrapped: Emitter<T>,
    private val action: (T, (T) -> Unit) -> Unit,
) : Emitter<T> {


    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit {
        return wrapped.observe({ value ->
            // Results passed after the action returns are dropped
            var observerLocal: ((T) -> Unit)? = observer
            action(value, { observerLocal?.invoke(it) })
            // Setting null after the action ends cuts off callback calls made afterwards.
            observerLocal = null
        })
    }
}
