/*
 * Turns each upstream value into zero or more results by running action, which passes results to
 * the observer through a callback. Calls to that callback after action returns are dropped.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter1252<T : Any, R : Any?>(
    private val emitter: Emitter<T>,
    private val action: (value: T, observer: (R) -> Unit) -> Unit,
) : Emitter<R> {

    /**
     * Unsubscribing with the returned function ends the upstream subscription.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        val callback: (R) -> Unit = callback@ { valueNew: R ->
            val observerLocalLast: (R) -> Unit = observerLocal
                ?: return@callback
            observerLocalLast(valueNew)
        }
        action(value, callback)
        // Results are forwarded only while action runs
        observerLocal = null
    }
}
