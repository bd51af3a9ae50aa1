/*
 * Converts each value the wrapped emitter sends and passes the result to the observer, returning
 * the wrapped emitter's unsubscribe handle.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class InlineMappedEmitter3<I, O>(
    private val wrapped: Emitter<I>,
    private val converter: (I) -> O,
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit = wrapped.observe { value ->
        var observerLocal: ((O) -> Unit)? = observer
        val onResult: (O) -> Unit = { result ->
            observerLocal?.invoke(result)
        }
        // A converter that throws delivers nothing for that value.
        onResult(converter(value))
        // After this, any later call to onResult does nothing.
        observerLocal = null
    }

}
