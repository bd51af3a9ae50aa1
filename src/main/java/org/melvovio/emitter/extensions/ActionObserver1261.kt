/*
 * Runs the action for each value, null included, and forwards results only while the action call
 * is running.
 */
package org.melvovio.emitter.extensions

class ActionObserver1261<T, R>(
    private val observer: (R) -> Unit,
    private val action: (value: T, onResult: (R) -> Unit) -> Unit
) : (T) -> Unit {

    override fun invoke(value: T) {
        // Each call gets its own holder, so clearing it never touches other calls.
        var observerLocal: ((R) -> Unit)? = observer
        action(value) { result ->
            observerLocal?.invoke(result)
        }
        // Results delivered after this call are ignored
        observerLocal = null
    }
}
