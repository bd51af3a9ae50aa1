/*
 * Relays the action's results for each wrapped value, dropping any reported after the action
 * returns; the function from the wrapped subscription is returned unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter266<Value, Result>(
    private val wrapped: Emitter<Value>,
    private val action: (Value, (Result) -> Unit) -> Unit
) : Emitter<Result> {

    override fun observe(observer: (Result) -> Unit): () -> Unit {

        return wrapped.observe { value ->

            var observerLocal: ((Result) -> Unit)? = observer

            // The callback reads observerLocal when it is called, not when it is created, so the
            // reset below takes effect.
            action.invoke(value, { result ->
                observerLocal?.invoke(result)
            })

            // Results delivered after the action returns are ignored
            observerLocal = null
        }
    }
}
