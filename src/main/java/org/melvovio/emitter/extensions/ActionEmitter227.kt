/*
 * Lets an action decide what reaches the observer for each wrapped value: it may forward zero, one
 * or several results through its callback, but only before it returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter227<T>(
    private val wrapped: Emitter<T>,
    private val action: (T, (T) -> Unit) -> Unit,
) : Emitter<T> {


    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit {

        val wrappedObserver = { value: T ->
            // Results passed after the action returns are dropped
            var observerLocal: ((T) -> Unit)? = observer
            action(value, { observerLocal?.invoke(it) })
            observerLocal = null
        }

        return wrapped.observe(wrappedObserver)
    }
}
