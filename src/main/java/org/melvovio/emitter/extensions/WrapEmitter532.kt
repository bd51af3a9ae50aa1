/*
 * Applies the converter to every source value and delivers the result, sharing the source
 * subscription's unsubscribe function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrapEmitter532<I, O>(
    private val source: Emitter<I>,
    private val converter: (I) -> O
) : Emitter<O> {
    override fun observe(observer: (O) -> Unit): () -> Unit = source.observe { value ->
        // Results delivered after this call returns are dropped
        var observerLocal: ((O) -> Unit)? = observer
        val onResult: (O) -> Unit = { result -> observerLocal?.invoke(result) }
        // Runs once per source value, delivering the result to the observer before the reference
        // to it is cleared.
        onResult(converter(value))
        observerLocal = null
    }
}
