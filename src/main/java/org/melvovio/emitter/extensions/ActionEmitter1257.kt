/*
 * Feeds every upstream value to action together with a callback bound to the observer. Once action
 * returns, the callback is disconnected, so any later calls go nowhere.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter1257<T : Any, R : Any?>(
    private val emitter: Emitter<T>,
    private val action: (value: T, observer: (R) -> Unit) -> Unit,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        // If action never calls this callback, that upstream value produces no output.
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
