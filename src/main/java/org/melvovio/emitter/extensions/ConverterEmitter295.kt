package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter295<T : Any?, AT>(
    private val wrapped: Emitter<T>,
    private val converter: (T) -> AT
) : Emitter<AT> {

    override fun observe(
        observer: (AT) -> Unit
    ): () -> Unit = wrapped.observe(
        { value ->
            // The observer is detached once the value is handled, so late results are dropped
            var observerLocal: ((AT) -> Unit)? = observer
            val onResult: (AT) -> Unit = { result -> observerLocal?.invoke(result) }
            // converter runs inside wrapped's callback, once per value; an exception skips the
            // detach below and reaches the emitter.
            onResult(converter(value))
            observerLocal = null
        }
    )
}
