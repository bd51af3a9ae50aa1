/*
 * Hands each emitted value to the action together with a callback that forwards results to the
 * observer, but only until the action returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter268<Value, Result>(
    private val wrapped: Emitter<Value>,
    private val action: (Value, (Result) -> Unit) -> Unit
) : Emitter<Result> {

    override fun observe(observer: (Result) -> Unit): () -> Unit {

        // Each observe call builds its own handler, bound to that observer.
        val onWrappedObserverCallback: (Value) -> Unit = { value ->

            var observerLocal: ((Result) -> Unit)? = observer

            action(value) { result ->
                observerLocal?.invoke(result)
            }

            // Results delivered after the action returns are ignored
            observerLocal = null
        }

        return wrapped.observe(onWrappedObserverCallback)
    }
}
