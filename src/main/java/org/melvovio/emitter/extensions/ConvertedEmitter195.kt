/*
 * Maps each value from the wrapped emitter through the converter and hands exactly one converted
 * result to the observer per upstream value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertedEmitter195<T, R>(private val emitter: Emitter<T>,
                                private val converter: (T) -> R) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        val onResult: (R) -> Unit = { result -> observerLocal?.invoke(result) }
        onResult(converter(value))
        observerLocal = null
    }
}
