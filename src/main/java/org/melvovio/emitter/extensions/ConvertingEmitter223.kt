/*
 * Maps each upstream value through converter to the subscriber and hands back the upstream
 * unsubscribe function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitter223<T, R>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        val onResult: (R) -> Unit = { result -> observerLocal?.invoke(result) }
        // The converter runs synchronously, so its result arrives before the observer is cleared.
        onResult(converter(value))
        // Results delivered after this emission has been handled are dropped
        observerLocal = null
    }

}
