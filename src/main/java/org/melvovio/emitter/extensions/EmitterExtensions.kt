package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Obtain new [Emitter] which wraps this,
 * using [action] between.
 * All observes are passed through this emitter.
 * [action] is called every time this emitter emits value.
 * @param action function to change data.
 */
inline fun <V : Any> Emitter<V>.wrap(crossinline action: (
        dataSource: V,
        callback: (transformed: V) -> Unit
) -> Unit): Emitter<V> = object : Emitter<V> {

    // Unsubscribing uses this emitter's own returned function.
    override fun observe(observer: (V) -> Unit): () -> Unit = this@wrap.observe { value ->
        var observerLocal: ((V) -> Unit)? = observer
        // Action may call the callback zero or several times before returning, and each call
        // reaches the observer.
        action(value) { result -> observerLocal?.invoke(result) }
        // Results passed to the callback after action has returned are dropped
        observerLocal = null
    }
}
