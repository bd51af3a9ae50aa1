/*
 * Notifies the observer with Unit for each source value the predicate accepts, dropping the value
 * itself, and returns whatever the source's observe call returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class FilteredEmitter<T : Any>(
    private val emitter: Emitter<T>,
    private val predicate: (T) -> Boolean
) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit): () -> Unit = emitter.observe { value ->

        var observerLocal: ((Unit) -> Unit)? = observer

        fun onResult(result: Unit) {
            observerLocal?.invoke(result)
        }

        // Values the predicate rejects cause no observer call at all.
        if (predicate(value)) {
            onResult(Unit)
        }

        observerLocal = null
    }

}
