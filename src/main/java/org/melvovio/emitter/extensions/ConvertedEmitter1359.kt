package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertedEmitter1359<out T : Any>(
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
        // After this, onResult calls become no-ops; only the single delivery on the line above
        // reaches the observer.
        observerLocal = null
    }
}
