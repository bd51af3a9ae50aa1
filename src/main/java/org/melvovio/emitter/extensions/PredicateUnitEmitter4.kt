package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Adapts an Emitter<T> into an Emitter<Unit> that fires only for values accepted by the predicate.
 */
class PredicateUnitEmitter4<T>(
    private val emitter: Emitter<T>,
    private val predicate: (T) -> Boolean
) : Emitter<Unit> {

    /**
     * Each call subscribes through emitter.observe and returns that call's result unchanged.
     */
    override fun observe(observer: (Unit) -> Unit): () -> Unit = emitter.observe { value ->

        var observerLocal: ((Unit) -> Unit)? = observer
        fun onResult(value: Unit) {
            observerLocal?.invoke(value)
        }

        if (predicate(value)) {
            onResult(Unit)
        }

        // The observer is released once this emission has been handled
        observerLocal = null
    }

}
