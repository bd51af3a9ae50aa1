/*
 * Wraps an emitter so that each value first goes to an action, which may emit results to the
 * observer before returning.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter232<T>(
    private val wrapped: Emitter<T>,
    private val action: (T, (T) -> Unit) -> Unit,
) : Emitter<T> {


    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit {
        return wrapped.observe({ value ->
            // Results passed after the action returns are dropped
            var observerLocal: ((T) -> Unit)? = observer
            // Results emitted from another thread after the action returns are dropped.
            action(value, { observerLocal?.invoke(it) })
            observerLocal = null
        })
    }
}
