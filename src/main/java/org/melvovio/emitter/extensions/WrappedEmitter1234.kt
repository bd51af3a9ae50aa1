/*
 * Adapts a source emitter into one of another type by letting the action turn each source value
 * into outputs, delivered through a callback to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter1234<T1234, V>(
    private val source: Emitter<T1234>,
    private val action: (value: T1234, callback: (V) -> Unit) -> Unit,
) : Emitter<V> {


    override fun observe(observer: (V) -> Unit): () -> Unit {
        val sourceObserver: (T1234) -> Unit = { value ->
            // The callback only reaches the observer while the action runs
            var observerLocal: ((V) -> Unit)? = observer
            action(value) { observerLocal?.invoke(it) }
            observerLocal = null
        }
        // Each observe call makes one subscription on the source, and the returned function ends
        // it.
        return source.observe(sourceObserver)
    }
}
