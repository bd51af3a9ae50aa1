/*
 * Signals Unit to the observer when the predicate accepts a value, and rejected values produce no
 * call.
 */
package org.melvovio.emitter.extensions

class FilteredUnitObserver<T>(
    private val observer: (Unit) -> Unit,
    private val predicate: (T) -> Boolean
) : (T) -> Unit {

    override fun invoke(value: T) {
        var observerLocal: ((Unit) -> Unit)? = observer
        val onResult: (Unit) -> Unit = { result ->
            observerLocal?.invoke(result)
        }
        // A predicate that throws propagates its exception, and nothing is delivered.
        if (predicate(value)) {
            onResult(Unit)
        }
        // Results delivered after this call are ignored
        observerLocal = null
    }
}
