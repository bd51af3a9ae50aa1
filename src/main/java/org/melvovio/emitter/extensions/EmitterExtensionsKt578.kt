/*
 * Passes each Unit value from the source to the observer only when the predicate accepts it, and
 * returns the source's unsubscribe function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt578(private val source: Emitter<Unit>, private val predicate: (Unit) -> Boolean) : Emitter<Unit> {
    override fun observe(observer: (Unit) -> Unit): () -> Unit = source.observe { value ->
        var observerLocal: ((Unit) -> Unit)? = observer
        val onResult: (Unit) -> Unit = { result -> observerLocal?.invoke(result) }
        if (predicate(value)) {
            onResult(Unit)
        }
        // Once the reference is cleared, any later call of onResult does nothing.
        observerLocal = null
    }
}
