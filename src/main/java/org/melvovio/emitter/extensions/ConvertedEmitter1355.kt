package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertedEmitter1355<out T : Any>(
    private val source: Emitter<Any>,
    val converter: (Any) -> T,
) : Emitter<T> {

    /**
     * The returned function is whatever source.observe returns; this class adds nothing to it.
     */
    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit = source.observe { rawValue ->
        // The observer is reachable only while the converted value is delivered
        var observerLocal: ((T) -> Unit)? = observer
        val onResult: (T) -> Unit = { result -> observerLocal?.invoke(result) }
        onResult(rawValue.let(converter))
        observerLocal = null
    }
}
