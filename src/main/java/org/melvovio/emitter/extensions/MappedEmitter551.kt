/*
 * Maps each value from the source through converter and hands the result to the observer, one call
 * per value; the source's cancel function is returned as is.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class MappedEmitter551<T, R>(
    private val source: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit {
        return source.observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            val onResult: (R) -> Unit = { result -> observerLocal?.invoke(result) }
            // If converter throws, the observer is not called and the exception reaches the
            // source's callback.
            onResult(converter(value))
            // Results passed on after this value has been handled are dropped
            observerLocal = null
        }
    }

}
