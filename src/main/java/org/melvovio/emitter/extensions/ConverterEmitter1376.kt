/*
 * Maps each value from a wrapped emitter through the converter and passes the result to the
 * observer, returning the wrapped emitter's stop function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter1376<out T : Any?, out R : Any?>(
    private val wrapped: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {
    override fun observe(observer: (R) -> Unit): () -> Unit {
        return wrapped.observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            // If the converter throws, the observer is not called for that value.
            converter(value).also { observerLocal?.invoke(it) }
            observerLocal = null
        }
    }

}
