package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Applies converter to each value from the wrapped emitter and delivers the result; observe
 * returns the upstream unsubscribe function.
 */
internal class ConvertingEmitter420<T : Any, R : Any>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        // An exception from converter propagates to the upstream emitter, and nothing is delivered
        // for that value.
        converter(value).let { observerLocal?.invoke(it) }
        // Results delivered after this call returns are dropped
        observerLocal = null
    }
}
