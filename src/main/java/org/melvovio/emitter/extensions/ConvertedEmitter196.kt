/*
 * Converts each upstream value with the converter and delivers the result to the observer in the
 * same call that received the value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertedEmitter196<T, R>(private val emitter: Emitter<T>,
                                private val converter: (T) -> R) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit = emitter
            .observe { value ->
                var observerLocal: ((R) -> Unit)? = observer
                val onResult: (R) -> Unit = { result -> observerLocal?.invoke(result) }
                onResult(converter(value))
                // Drops the observer reference once the single synchronous delivery has finished.
                observerLocal = null
            }
}
