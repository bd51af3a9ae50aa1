/*
 * Maps each value from the wrapped emitter with the converter and passes the result straight to
 * the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter103<C : Any, R : Any>(
    private val wrapped: Emitter<C>,
    private val converter: (C) -> R
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit {
        return wrapped.observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            // Exactly one result is passed on per incoming value, unless the converter throws.
            val result = converter(value)
            observerLocal?.invoke(result)
            observerLocal = null
        }
    }
}
