/*
 * Feeds each value from the wrapped emitter to the action and passes on the results the action
 * reports synchronously. The returned unsubscribe function is the wrapped emitter's own.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter263<Value, Result>(
    private val wrapped: Emitter<Value>,
    private val action: (Value, (Result) -> Unit) -> Unit
) : Emitter<Result> {

    override fun observe(observer: (Result) -> Unit): () -> Unit =
        wrapped.observe {

            // Each value gets its own local, so clearing it silences only the callback handed to
            // this call of the action.
            var notifyTaskOld: ((Result) -> Unit)? = observer

            action(
                it
            ) {

                notifyTaskOld?.invoke(it)

            }

            // Results delivered after the action returns are ignored
            notifyTaskOld = null
        }
}
