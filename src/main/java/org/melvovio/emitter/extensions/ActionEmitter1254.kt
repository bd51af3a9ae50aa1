/*
 * Runs action on every upstream value and relays the results it reports to the observer. A result
 * reported after action has returned is silently ignored.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter1254<T : Any, R : Any?>(
    private val emitter: Emitter<T>,
    private val action: (value: T, observer: (R) -> Unit) -> Unit,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        // Reads observerLocal on every call, so the same callback works before the variable is
        // cleared and does nothing after.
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
