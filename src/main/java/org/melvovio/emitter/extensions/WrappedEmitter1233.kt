package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter1233<T1233, V>(
    private val source: Emitter<T1233>,
    private val action: (value: T1233, callback: (V) -> Unit) -> Unit,
) : Emitter<V> {


    override fun observe(observer: (V) -> Unit): () -> Unit = source.observe { value ->
        // The callback only reaches the observer while the action runs
        var observerLocal: ((V) -> Unit)? = observer
        // Calls made after action returns see observerLocal as null and are ignored, not queued.
        action(value) { observerLocal?.invoke(it) }
        observerLocal = null
    }
}
