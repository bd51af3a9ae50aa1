/*
 * Runs the action for each value through a connector that forwards results only until the action
 * returns.
 */
package org.melvovio.emitter.extensions

class ActionObserver1262<T : Any, R>(
    private val observer: (R) -> Unit,
    private val action: (value: T, onResult: (R) -> Unit) -> Unit
) : (T) -> Unit {

    override fun invoke(value: T) {
        var observerLocal: ((R) -> Unit)? = observer
        // Each result reported synchronously is forwarded.
        val connector: (R) -> Unit = { result ->
            observerLocal?.invoke(result)
        }
        action(value, connector)
        // Results delivered after this call are ignored
        observerLocal = null
    }
}
