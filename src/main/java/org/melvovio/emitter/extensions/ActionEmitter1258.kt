/*
 * Relays results from action to the observer for each upstream value. Reports that arrive after
 * action has returned are dropped because the observer reference is cleared.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter1258<T : Any, R : Any?>(
    private val emitter: Emitter<T>,
    private val action: (value: T, observer: (R) -> Unit) -> Unit,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        val callback: (R) -> Unit = callback@ { valueNew: R ->
            val observerLocalLast: (R) -> Unit = observerLocal
                ?: return@callback
            observerLocalLast(valueNew)
        }
        // Runs synchronously inside the upstream delivery, so the observer gets its results before
        // the next upstream value.
        action(value, callback)
        // Results are forwarded only while action runs
        observerLocal = null
    }
}
