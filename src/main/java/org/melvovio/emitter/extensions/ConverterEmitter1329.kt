/*
 * Passes each source value through the converter synchronously and hands the result to the
 * observer, returning whatever the source's observe returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Create emitter which change source's value by [converter]
 */
class ConverterEmitter1329<I, O>(
    private val source: Emitter<I>,
    private val converter: (I) -> O,
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit = source.observe { value ->
        var observerLocal: ((O) -> Unit)? = observer
        val onResult: (O) -> Unit = { result -> observerLocal?.invoke(result) }
        // A throwing converter sends nothing to the observer.
        onResult(converter(value))
        observerLocal = null
    }

}
