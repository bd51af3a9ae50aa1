/*
 * Feeds every source value to the action and forwards whatever the action passes to its callback
 * on to the observer, so one input can yield none, one or many outputs.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter1232<T1232, V>(
    private val source: Emitter<T1232>,
    private val action: (value: T1232, callback: (V) -> Unit) -> Unit,
) : Emitter<V> {

    override fun observe(observer: (V) -> Unit): () -> Unit {
        // Each source value gets a fresh nullable reference, so a callback kept and called after
        // the action returns does nothing.
        val sourceObserver: (T1232) -> Unit = { value ->
            // The callback only reaches the observer while the action runs
            var observerLocal: ((V) -> Unit)? = observer
            action(value) { observerLocal?.invoke(it) }
            observerLocal = null
        }
        return source.observe(sourceObserver)
    }
}
