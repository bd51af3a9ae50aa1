/*
 * Turns matching upstream values into bare signals: whenever the predicate accepts a value, the
 * observer receives Unit rather than the value itself.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class FilteredUnitEmitter2<T>(private val emitter: Emitter<T>,
                              private val predicate: (T) -> Boolean) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit): () -> Unit = emitter.observe { value ->
        var observerLocal: ((Unit) -> Unit)? = observer
        val onResult: (Unit) -> Unit = { result -> observerLocal?.invoke(result) }
        if (predicate(value)) {
            // The value is discarded, so the observer learns only that a match happened.
            onResult(Unit)
        }
        observerLocal = null
    }
}
