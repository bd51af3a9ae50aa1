/*
 * Adapts an emitter of values into an emitter of action results: each value runs the action once,
 * and results reported before it returns reach the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter264<Value, Result>(
    private val wrapped: Emitter<Value>,
    private val action: (Value, (Result) -> Unit) -> Unit
) : Emitter<Result> {

    override fun observe(observer: (Result) -> Unit): () -> Unit =
        wrapped.observe { value ->

            var observerLocal: ((Result) -> Unit)? = observer

            // An action that calls the callback twice before returning delivers two results; one
            // that stores it and calls it later delivers none.
            action(value) { result ->
                observerLocal?.invoke(result)
            }

            // Results delivered after the action returns are ignored
            observerLocal = null
        }
}
