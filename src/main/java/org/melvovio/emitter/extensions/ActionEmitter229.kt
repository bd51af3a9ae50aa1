/*
 * Routes each wrapped value through an action whose callback reaches the observer only while the
 * action is running.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter229<T>(
    private val wrapped: Emitter<T>,
    private val action: (T, (T) -> Unit) -> Unit,
) : Emitter<T> {


    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit {
        return wrapped.observe({ value ->
            // Results passed after the action returns are dropped
            var observerLocal: ((T) -> Unit)? = observer
            // A callback kept by the action and called later finds null and does nothing.
            action(value, { observerLocal?.invoke(it) })
            observerLocal = null
        })
    }
}
