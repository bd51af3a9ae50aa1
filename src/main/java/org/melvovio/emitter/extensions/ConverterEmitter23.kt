/*
 * Maps each value from the wrapped emitter through the converter and passes the result to the
 * observer; a converter exception propagates to the wrapped emitter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter23<L : Any, R : Any>(
    private val wrapped: Emitter<L>,
    private val converter: (L) -> R,
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit,
    ): () -> Unit {
        return wrapped.observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            observerLocal?.invoke(converter(value))
            observerLocal = null
        }
    }
}
