/*
 * Runs the action on every value the wrapped emitter sends and relays only the results it reports
 * synchronously; unsubscribing goes through the wrapped emitter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter265<Value, Result>(
    private val wrapped: Emitter<Value>,
    private val action: (Value, (Result) -> Unit) -> Unit
) : Emitter<Result> {

    override fun observe(observer: (Result) -> Unit): () -> Unit {

        return wrapped.observe { value ->

            var observerLocal: ((Result) -> Unit)? = observer

            action(value) { result ->
                observerLocal?.invoke(result)
            }

            // Results delivered after the action returns are ignored
            observerLocal = null
        }
    }
}
