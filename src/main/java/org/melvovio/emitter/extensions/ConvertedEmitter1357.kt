package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Converter results are non-null since T is bounded by Any, so the observer never receives null.
 */
class ConvertedEmitter1357<out T : Any>(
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
        observerLocal = null
    }
}
