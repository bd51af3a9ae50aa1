/*
 * Converts each non-null source value and passes the non-null result to the observer, since the
 * Any bounds on S and T rule out nulls on both sides. Unsubscribing uses the handle the source
 * returned.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter1207<S : Any, T : Any>(
    private val source: Emitter<S>,
    private val converter: (S) -> T,
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit {
        return source.observe(
            observer = { rawValue ->
                var observerLocal: ((T) -> Unit)? = observer
                val onResult = object : (T) -> Unit {
                    override fun invoke(value: T) {
                        // Yields Unit either way, and the observer runs only while the reference
                        // is set.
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
