/*
 * Turns each wrapped input into any number of outputs through a callback-style action.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter715<I, O>(
    private val wrapped: Emitter<I>,
    private val action: (I, (O) -> Unit) -> Unit,
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit {

        return wrapped.observe { value ->
            var observerLocal: ((O) -> Unit)? = observer
            // Each input gets its own cleared reference, so one call's late callbacks never reach
            // the observer.
            action(value) { result -> observerLocal?.invoke(result) }
            // Results delivered after action returns are dropped
            observerLocal = null
        }
    }
}
