/*
 * Builds a handler for each subscription that runs the action on each wrapped value and forwards
 * the results reported during that call, then registers it with the wrapped emitter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter267<Value, Result>(
    private val wrapped: Emitter<Value>,
    private val action: (Value, (Result) -> Unit) -> Unit
) : Emitter<Result> {

    override fun observe(observer: (Result) -> Unit): () -> Unit {

        val handler: (Value) -> Unit = {

            var notifyTaskOld: ((Result) -> Unit)? = observer

            action.invoke(it, {

                // The value is checked at call time and becomes null once the action has returned.
                notifyTaskOld?.invoke(it)

            })

            // Results delivered after the action returns are ignored
            notifyTaskOld = null
        }

        return wrapped.observe(handler)
    }
}
