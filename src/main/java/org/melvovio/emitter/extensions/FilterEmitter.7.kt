/*
 * Forwards, unchanged and in source order, only the source values for which the predicate returns
 * true; a rejected value produces no observer call.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilterEmitter<T>(
    private val source: Emitter<T>,
    private val predicate: (T) -> Boolean,
) : Emitter<T> {

    override fun observe(
        observer: (T) -> Unit,
    ) = source.observe { value ->
        var observerLocal: ((T) -> Unit)? = observer
        fun onResult(result: T) {
            observerLocal?.invoke(result)
        }
        if (predicate(value)) {
            onResult(value)
        }
        // Clearing the reference makes onResult a no-op once this value has been handled.
        observerLocal = null
    }

}
