package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Each observe call subscribes to source separately, so converter runs once per value for every
 * observer.
 */
class ConvertedEmitter1352<out T : Any>(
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
