/*
 * Filters the source stream, so a value reaches the observer only when the predicate returns true
 * for it. For example, a predicate of x > 0 drops 0 and passes 5.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilteredEmitter1203<T>(
    private val source: Emitter<T>,
    private val predicate: (T) -> Boolean,
) : Emitter<T> {

    /**
     * Returns the source's handle directly, and this wrapper holds no subscription state of its
     * own.
     */
    override fun observe(observer: (T) -> Unit): () -> Unit {
        return source.observe(
            observer = { rawValue ->
                var observerLocal: ((T) -> Unit)? = observer
                val onResult = object : (T) -> Unit {
                    override fun invoke(value: T) {
                        return observerLocal?.invoke(value) ?: Unit
                    }
                }
                if (predicate(rawValue)) onResult(rawValue)
                // Cleared once the value has been handled
                observerLocal = null
            },
        )
    }
}
