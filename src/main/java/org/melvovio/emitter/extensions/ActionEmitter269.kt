/*
 * Passes each wrapped value through the action, a callback-style transform, and forwards only its
 * synchronous results; the disposer from the wrapped emitter is passed through.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter269<Value, Result>(
    private val wrapped: Emitter<Value>,
    private val action: (Value, (Result) -> Unit) -> Unit
) : Emitter<Result> {

    override fun observe(observer: (Result) -> Unit): () -> Unit {

        // An action that reports one result immediately and another later from elsewhere yields
        // exactly one delivered result.
        val onWrappedObserverCallback: (Value) -> Unit = { value ->

            var observerLocal: ((Result) -> Unit)? = observer

            action.invoke(
                value,
                { result ->
                    observerLocal?.invoke(result)
                }
            )

            // Results delivered after the action returns are ignored
            observerLocal = null
        }

        return wrapped.observe(onWrappedObserverCallback)
    }
}
