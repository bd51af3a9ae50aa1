package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Forwards, unchanged, only the source values that pass the predicate.
 */
class PredicateEmitter<T>(
    private val emitter: Emitter<T>,
    private val predicate: (T) -> Boolean
) : Emitter<T> {

    /**
     * The predicate runs once per emission; the returned function is the source's unsubscribe.
     */
    override fun observe(observer: (T) -> Unit): () -> Unit = emitter.observe { value ->

        var observerLocal: ((T) -> Unit)? = observer
        fun onResult(value: T) {
            observerLocal?.invoke(value)
        }

        // Null values are never passed on, even if the predicate accepts them
        value.takeIf { predicate(it) }?.let { onResult(it) }

        // The observer is released once this emission has been handled
        observerLocal = null
    }

}
