/*
 * Converts each value from the wrapped emitter with converter and hands the result to the
 * observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class MappedEmitter1<I, O>(
    private val wrapped: Emitter<I>,
    private val converter: (I) -> O,
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit = wrapped.observe { value ->
        var observerLocal: ((O) -> Unit)? = observer
        val onResult: (O) -> Unit = { result -> observerLocal?.invoke(result) }
        onResult(converter(value))
        // Clearing the captured reference makes any later call of onResult do nothing.
        observerLocal = null
    }

}
