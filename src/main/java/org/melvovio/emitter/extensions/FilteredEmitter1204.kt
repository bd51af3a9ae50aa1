/*
 * Relays source values to the observer only when the predicate accepts them, leaving rejected
 * values undelivered. Unsubscribing is handled by the handle the source returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilteredEmitter1204<T>(
    private val source: Emitter<T>,
    private val predicate: (T) -> Boolean,
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit {
        return source.observe(
            observer = { rawValue ->
                var observerLocal: ((T) -> Unit)? = observer
                val onResult = object : (T) -> Unit {
                    override fun invoke(p1: T) {
                        // A safe call, so nothing is delivered once the reference is null.
                        observerLocal?.invoke(p1)
                    }
                }
                if (predicate(rawValue)) {
                    // Reached only when the predicate is true, and a false result skips straight
                    // to clearing the reference.
                    onResult(rawValue)
                }
                // Cleared once the value has been handled
                observerLocal = null
            },
        )
    }
}
