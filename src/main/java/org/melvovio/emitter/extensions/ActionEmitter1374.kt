/*
 * Passes each value from a wrapped emitter to the action, which can forward results to the
 * observer through the callback it is given.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter1374<out T : Any?>(
    private val wrapped: Emitter<T>,
    private val action: (value: T, observer: (T) -> Unit) -> Unit,
) : Emitter<T> {
    override fun observe(observer: (T) -> Unit): (() -> Unit) {
        // The wrapped emitter's stop function is returned unchanged.
        return wrapped.observe { value ->
            // Results delivered after the action has returned are ignored
            var observerLocal: ((T) -> Unit)? = observer
            action(value) { result -> observerLocal?.invoke(result) }
            observerLocal = null
        }
    }

}
