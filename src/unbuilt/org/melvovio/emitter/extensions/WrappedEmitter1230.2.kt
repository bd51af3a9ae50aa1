/*
 * Lets the action turn each value from a source emitter into any number of values for the
 * observer, handed over through a callback during the action.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter1230<T1230, V>(
    private val source: Emitter<T1230>,
    private val action: (value: T1230, callback: (V) -> Unit) -> Unit,
) : Emitter<V> {

    override fun observe(observer: (V) -> Unit): () -> Unit {

        val sourceObserver: (T1230) -> Unit = { value ->
            // The callback only reaches the observer while the action runs
            var observerLocal: ((V) -> Unit)? = observer
            action(value) { observerLocal?.invoke(it) }
            observerLocal = null
        }

        // The returned function is the source's own unsubscribe handle, so each observer has its
        // own subscription.
        return source.observe(sourceObserver)
    }
}
