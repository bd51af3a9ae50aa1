/*
 * Passes each upstream value to an action that reports results through a callback, and forwards
 * those results to the observer while the action is still running.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter1282(
    private val emitter: Emitter<Any?>,
    private val action: (parameter: Any?, onResult: (result: Any?) -> Unit) -> Unit,
) : Emitter<Any?> {

    override fun observe(
        observer: (Any?) -> Unit,
    ) = emitter.observe { value ->
        var observerLocal: ((Any?) -> Unit)? = observer
        // Each result reported during this call reaches the observer, so one value can yield
        // several results or none.
        action(value) { result -> observerLocal?.invoke(result) }
        // Results delivered after the action has returned are ignored
        observerLocal = null
    }
}
