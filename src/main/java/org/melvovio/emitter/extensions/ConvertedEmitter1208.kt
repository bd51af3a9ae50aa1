/*
 * Forwards converted values from the source to the observer, with S and T bound to Any so nulls
 * are excluded at compile time. Stopping observation goes through the source's handle.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter1208<S : Any, T : Any>(
    private val source: Emitter<S>,
    private val converter: (S) -> T,
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit {
        return source.observe(
            observer = { rawValue ->
                var observerLocal: ((T) -> Unit)? = observer
                val onResult = object : (T) -> Unit {
                    override fun invoke(p1: T) {
                        // Skipped once the per-emission reference has been cleared.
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
