/*
 * Relays each value from the wrapped emitter to action, together with a callback. Results that
 * action passes to the callback reach the observer, so one upstream value can yield zero, one or
 * several results.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitterA<P>(
    private val emitter: Emitter<P>,
    private val action: (P, (P) -> Unit) -> Unit
) : Emitter<P> {

    override fun observe(observer: (P) -> Unit): () -> Unit {

        return emitter.observe { value ->

            // Results arriving after the action returns are dropped
            var observerWrapped: ((P) -> Unit)? = observer
            val onResult = { result: P ->
                observerWrapped?.invoke(result)
                Unit
            }

            action(value, onResult)

            observerWrapped = null
        }
    }

}
