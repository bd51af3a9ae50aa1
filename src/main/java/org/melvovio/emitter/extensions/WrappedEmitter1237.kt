/*
 * Converts a source emitter's values through the action; the observer sees exactly the values
 * given to the callback while that action call runs, in the same order.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter1237<T1237, V>(
    private val source: Emitter<T1237>,
    private val action: (value: T1237, callback: (V) -> Unit) -> Unit,
) : Emitter<V> {

    override fun observe(observer: (V) -> Unit): () -> Unit {

        // A new nullable reference is made for each value, so clearing it affects only that one
        // action call.
        val sourceObserver: (T1237) -> Unit = { value ->
            // The callback only reaches the observer while the action runs
            var observerLocal: ((V) -> Unit)? = observer
            action(value) { observerLocal?.invoke(it) }
            observerLocal = null
        }

        return source.observe(sourceObserver)

    }
}
