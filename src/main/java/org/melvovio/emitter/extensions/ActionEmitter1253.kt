/*
 * For each upstream value, action runs with a fresh callback that forwards results to the
 * observer. It may call that callback any number of times, but only until action returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter1253<T : Any, R : Any?>(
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
        action(value, callback)
        // Results are forwarded only while action runs
        observerLocal = null
    }
}
