package org.melvovio.emitter.extensions

/**
 * Wraps an observer so it sees only values that pass the predicate, usable wherever a (T) -> Unit
 * is expected.
 */
class PredicateObserver<T>(
    private val observer: (T) -> Unit,
    private val predicate: (T) -> Boolean
) : (T) -> Unit {

    override fun invoke(value: T) {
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
