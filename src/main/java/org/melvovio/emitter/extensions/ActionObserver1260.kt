/*
 * Runs the action for each value and forwards only the results the action reports before it
 * returns.
 */
package org.melvovio.emitter.extensions

class ActionObserver1260<T : Any, R>(
    private val observer: (R) -> Unit,
    private val action: (value: T, onResult: (R) -> Unit) -> Unit
) : (T) -> Unit {

    override fun invoke(value: T) {
        var observerLocal: ((R) -> Unit)? = observer
        // Several results reported synchronously are all forwarded.
        action(value) { result ->
            observerLocal?.invoke(result)
        }
        // Results delivered after this call are ignored
        observerLocal = null
    }
}
