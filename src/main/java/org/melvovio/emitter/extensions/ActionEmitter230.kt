/*
 * Hands each wrapped value to an action that may call the observer synchronously any number of
 * times, including none.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter230<T>(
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
            // Clearing here makes later callback calls no-ops for this value only.
            observerLocal = null
        })
    }
}
