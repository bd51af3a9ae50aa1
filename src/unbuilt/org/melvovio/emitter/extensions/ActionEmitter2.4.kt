/*
 * Routes each upstream value through an action that may forward results to the observer, and
 * returns upstream's () -> Unit unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter2<EV>(
    private val emitter: Emitter<EV>,
    private val action: (EV, (EV) -> Unit) -> Unit
) : Emitter<EV> {

    override fun observe(observer: (EV) -> Unit): () -> Unit =
        emitter.observe {
            // for gc call ending observer lifetime
            var observerLocal: ((EV) -> Unit)? = observer

            action(
                it
            ) { result ->
                observerLocal?.invoke(result)
            }

            // Callbacks invoked after the action has returned see null, so asynchronous results
            // never arrive.
            observerLocal = null
        }

}
