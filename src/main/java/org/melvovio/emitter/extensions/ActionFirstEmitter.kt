/*
 * Runs an action on each source value and forwards the results the action reports synchronously
 * through its callback.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionFirstEmitter<S : Any, R : Any>(
        private val source: Emitter<S>,
        private val action: (S, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit) = source.observe { value ->

        var observerLocal = observer

        // Reads observerLocal on each call, so reassigning it later makes this callback do
        // nothing.
        fun onResult(result: R) {
            observerLocal.invoke(result)
        }

        action(value, ::onResult)

        // Results delivered after the action has returned are ignored
        observerLocal = {}

    }

}
