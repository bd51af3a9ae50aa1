/*
 * Converts each source value and delivers it to the observer, and unsubscribing goes straight to
 * the handle the source returned. The observer is reached through a nullable reference made fresh
 * for each emission.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter1206<S, T>(
    private val source: Emitter<S>,
    private val converter: (S) -> T,
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit {
        return source.observe(
            observer = { rawValue ->
                var observerLocal: ((T) -> Unit)? = observer
                val onResult = object : (T) -> Unit {
                    override fun invoke(p1: T) {
                        // A safe call, so nothing is delivered after the reference is cleared.
                        observerLocal?.invoke(p1)
                    }
                }
                onResult(converter(rawValue))
                // Cleared once the value has been handled
                observerLocal = null
            },
        )
    }
}
