/*
 * Wraps a source emitter so that the action decides, per source value, which values the observer
 * receives, by calling the supplied callback zero or more times.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter1236<T1236, V>(
    private val source: Emitter<T1236>,
    private val action: (value: T1236, callback: (V) -> Unit) -> Unit,
) : Emitter<V> {


    override fun observe(observer: (V) -> Unit): () -> Unit {
        val sourceObserver: (T1236) -> Unit = { value ->
            // The callback only reaches the observer while the action runs
            var observerLocal: ((V) -> Unit)? = observer
            action(value) { observerLocal?.invoke(it) }
            observerLocal = null
        }
        // Unsubscribing through the returned function is done entirely by the source.
        return source.observe(sourceObserver)
    }
}
