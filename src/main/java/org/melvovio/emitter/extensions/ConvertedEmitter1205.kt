/*
 * Maps each source value through the converter and hands the result to the observer, returning the
 * source's own unsubscribe handle unchanged. Each emission gets its own nullable observer
 * reference.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter1205<S, T>(
    private val source: Emitter<S>,
    private val converter: (S) -> T,
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit {
        return source.observe(
            observer = { rawValue ->
                var observerLocal: ((T) -> Unit)? = observer
                val onResult = object : (T) -> Unit {
                    override fun invoke(value: T) {
                        // Once the reference is null this yields Unit and the observer is skipped.
                        return observerLocal?.invoke(value) ?: Unit
                    }
                }
                onResult(converter(rawValue))
                // Cleared once the value has been handled
                observerLocal = null
            },
        )
    }
}
