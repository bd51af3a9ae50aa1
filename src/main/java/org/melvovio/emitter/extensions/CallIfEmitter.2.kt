/*
 * Turns source values into Unit signals: each value that passes the predicate triggers one
 * observer call with Unit, and the value itself is never forwarded.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class CallIfEmitter<T>(
    private val source: Emitter<out T>,
    private val predicate: (value: T) -> Boolean,
) : Emitter<Unit> {

    override fun observe(
        observer: (Unit) -> Unit,
    ) = source.observe { value ->
        var observerLocal: ((Unit) -> Unit)? = observer
        fun onResult(result: Unit) {
            observerLocal?.invoke(result)
        }
        if (predicate(value)) {
            onResult(Unit)
        }
        observerLocal = null
    }
}
