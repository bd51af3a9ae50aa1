/*
 * Produces an emitter of R whose values are the converter applied to each value of the wrapped
 * emitter, delivered synchronously.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertedEmitter20<T, R>(private val emitter: Emitter<T>,
                               private val converter: (T) -> R) : Emitter<R> {

    /**
     * The return type is inferred from emitter.observe, so callers get the upstream unsubscribe
     * function.
     */
    override fun observe(observer: (R) -> Unit) =
            emitter.observe { value ->
                var observerLocal: ((R) -> Unit)? = observer
                val onResult: (R) -> Unit = { result -> observerLocal?.invoke(result) }
                onResult(converter(value))
                observerLocal = null
            }
}
