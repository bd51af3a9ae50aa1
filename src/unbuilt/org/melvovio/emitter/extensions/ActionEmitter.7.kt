/*
 * Lets an action handle each upstream value and forward zero, one or many results of the same type
 * to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter<EV>(
    private val emitter: Emitter<EV>,
    private val action: (EV, (EV) -> Unit) -> Unit
) : Emitter<EV> {

    override fun observe(observer: (EV) -> Unit) =
        emitter.observe {

            // for gc call ending observer lifetime
            var observerLocal: ((EV) -> Unit)? = observer

            action(
                it
            ) { result ->
                observerLocal?.invoke(result)
            }

            // Only results the action delivers before returning reach the observer; later callback
            // calls find null and are dropped.
            observerLocal = null
        }

}
