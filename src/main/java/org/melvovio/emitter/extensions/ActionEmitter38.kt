/*
 * Each value from the wrapped emitter runs the action, which may pass the observer zero or more
 * results; stopping uses the function the wrapped emitter returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter38<T>(
    private val wrapped: Emitter<T>,
    private val action: (T, (T) -> Unit) -> Unit,
) : Emitter<T> {

    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit {
        return wrapped.observe { value ->
            var observerLocal: ((T) -> Unit)? = observer
            val observerForwarder: (T) -> Unit = fun(result: T) {
                observerLocal?.invoke(result)
            }
            action(value, observerForwarder)
            // Results are only forwarded while the action is running
            observerLocal = null
        }
    }

}
