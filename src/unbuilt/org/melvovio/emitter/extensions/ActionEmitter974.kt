/*
 * Feeds each value of the wrapped emitter into action and forwards the O results that action
 * reports while it runs.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter3<I, O>(
    private val emitter: Emitter<I>,
    private val action: (I, (O) -> Unit) -> Unit
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit {
        return emitter.observe { value ->
            // Results reported after the value has been handled are dropped
            var observerLocal: ((O) -> Unit)? = observer
            action(value) { result ->
                observerLocal?.invoke(result)
            }
            // This is set after action returns, so a report made from a stored callback later is
            // dropped.
            observerLocal = null
        }
    }
}
