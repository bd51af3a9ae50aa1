package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertingEmitter<T : Any>(
    private val source: Emitter<T>,
    private val converter: (T) -> T
) : Emitter<T> {

    /**
     * A converter exception propagates into the source's emission. Unsubscribing goes straight to
     * the source's returned function.
     */
    override fun observe(observer: (value: T) -> Unit): () -> Unit = source.observe { value ->
        // Results are forwarded only while the conversion for this value is running
        var observerLocal: ((T) -> Unit)? = observer
        val onResult: (T) -> Unit = { result -> observerLocal?.invoke(result) }
        onResult(converter(value))
        observerLocal = null
    }

}
