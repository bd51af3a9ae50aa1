/*
 * Maps each source value through the action, whose callback may send zero or several values to the
 * observer; two callback calls during one action give the observer two values.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter1231<T1231, V>(
    private val source: Emitter<T1231>,
    private val action: (value: T1231, callback: (V) -> Unit) -> Unit,
) : Emitter<V> {

    override fun observe(observer: (V) -> Unit): () -> Unit {

        val sourceObserver: (T1231) -> Unit = { value ->
            // The callback only reaches the observer while the action runs
            var observerLocal: ((V) -> Unit)? = observer
            action(value) { observerLocal?.invoke(it) }
            observerLocal = null
        }

        // The source's unsubscribe function is returned as is, since this wrapper holds no state
        // of its own.
        return source.observe(sourceObserver)
    }
}
