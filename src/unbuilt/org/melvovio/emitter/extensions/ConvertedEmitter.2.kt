/*
 * Passes each source value through the converter to the observer and returns whatever the source's
 * observe call returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertedEmitter<T : Any, R : Any>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe { value ->

        var observerLocal: ((R) -> Unit)? = observer

        fun onResult(result: R) {
            observerLocal?.invoke(result)
        }

        // An exception thrown by the converter propagates out of this callback.
        onResult(converter(value))

        observerLocal = null
    }

}
