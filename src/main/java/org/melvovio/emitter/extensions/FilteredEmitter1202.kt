/*
 * Passes through only those source values for which the predicate returns true, and other values
 * are dropped without reaching the observer. The unsubscribe handle is the source's own.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilteredEmitter1202<T>(
    private val source: Emitter<T>,
    private val predicate: (T) -> Boolean,
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): (() -> Unit) {
        return source.observe(
            observer = { rawValue ->
                var observerLocal: ((T) -> Unit)? = observer
                val onResult = object : (T) -> Unit {
                    override fun invoke(value: T) {
                        // Yields Unit whether or not the reference is still set.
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
