/*
 * Maps each value from the wrapped emitter through the converter and passes the result to the
 * observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Converts source emitter values with [converter].
 */
class ConvertedEmitter512<T, R>(
    private val wrapped: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit {
        // Unsubscribing uses the same function that the wrapped emitter's observe returns.
        return wrapped.observe {
            var observerOrNull: ((R) -> Unit)? = observer
            observerOrNull?.invoke(converter(it))
            observerOrNull = null
        }
    }

}
