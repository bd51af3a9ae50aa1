package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Converts each upstream value with converter and passes the result to the observer; unsubscribing
 * uses the upstream function.
 */
internal class ConvertingEmitter419<T : Any, R : Any>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        // The converter result arrives before observerLocal is cleared, so every upstream value
        // yields exactly one delivery.
        converter(value).let { observerLocal?.invoke(it) }
        // Results delivered after this call returns are dropped
        observerLocal = null
    }
}
