package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertedEmitter1358<out T : Any>(
    private val source: Emitter<Any>,
    val converter: (Any) -> T,
) : Emitter<T> {

    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit = source.observe { rawValue ->
        // The observer is reachable only while the converted value is delivered
        var observerLocal: ((T) -> Unit)? = observer
        val onResult: (T) -> Unit = { result -> observerLocal?.invoke(result) }
        // Conversion runs for each raw value, synchronously inside the source's callback, before
        // the observer sees anything.
        onResult(rawValue.let(converter))
        observerLocal = null
    }
}
