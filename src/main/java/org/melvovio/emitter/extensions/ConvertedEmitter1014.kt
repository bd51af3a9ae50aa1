/*
 * Maps each source value through the converter and delivers exactly one result per value to the
 * observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertedEmitter1014<T, R>(
    private val source: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit
    ): () -> Unit = source.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        val onResult: (R) -> Unit = { result -> observerLocal?.invoke(result) }
        // A converter exception propagates out of this callback before observerLocal is cleared.
        onResult(converter(value))
        // Results delivered after this value has been handled are ignored
        observerLocal = null
    }
}
