/*
 * Adapts an upstream emitter by letting action push any number of results per value to the
 * observer. A callback that outlives action's call forwards nothing.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter1255<T : Any, R : Any?>(
    private val emitter: Emitter<T>,
    private val action: (value: T, observer: (R) -> Unit) -> Unit,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        // For example, two calls during action deliver two results, and a third call made later
        // delivers none.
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
