package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertedEmitter1354<out T : Any>(
    private val source: Emitter<Any>,
    val converter: (Any) -> T,
) : Emitter<T> {

    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit = source.observe { rawValue ->
        // The observer is reachable only while the converted value is delivered
        var observerLocal: ((T) -> Unit)? = observer
        val onResult: (T) -> Unit = { result -> observerLocal?.invoke(result) }
        onResult(rawValue.let(converter))
        // Clearing affects only this value's closure; the next raw value builds a fresh reference
        // to the observer.
        observerLocal = null
    }
}
