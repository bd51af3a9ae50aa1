package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertedEmitter1356<out T : Any>(
    private val source: Emitter<Any>,
    val converter: (Any) -> T,
) : Emitter<T> {

    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit = source.observe { rawValue ->
        // The observer is reachable only while the converted value is delivered
        var observerLocal: ((T) -> Unit)? = observer
        // Reads observerLocal when called, not when created, so clearing it afterwards silences
        // any later call.
        val onResult: (T) -> Unit = { result -> observerLocal?.invoke(result) }
        onResult(rawValue.let(converter))
        observerLocal = null
    }
}
