package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class PassthroughEmitter<T : Any>(
    private val source: Emitter<T>,
    private val converter: (T) -> T
) : Emitter<T> {

    /**
     * Each source value goes through the converter and is delivered at once. The returned function
     * is the source's own unsubscribe.
     */
    override fun observe(observer: (value: T) -> Unit): () -> Unit = source
        .observe { value ->
            // Results are forwarded only while the conversion for this value is running
            var observerLocal: ((T) -> Unit)? = observer
            val onResult: (T) -> Unit = { result -> observerLocal?.invoke(result) }
            onResult(converter(value))
            observerLocal = null
        }

}
