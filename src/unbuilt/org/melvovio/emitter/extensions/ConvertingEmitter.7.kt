/*
 * Maps each value from the wrapped Emitter<T> through converter and delivers the result to the
 * observer, exposing the source as an Emitter<R>.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class InlineConvertingEmitter<T, R>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe { value ->

        var observerLocal: ((R) -> Unit)? = observer
        fun onResult(value: R) {
            observerLocal?.invoke(value)
        }

        // Conversion runs on every emission with no filtering. If converter throws, the observer
        // is not called for that value.
        onResult(converter(value))

        // The observer is released once this emission has been handled
        observerLocal = null
    }

}
