/*
 * Observer that runs action on each value, letting action forward results to observer via next.
 */
package org.melvovio.emitter.extensions

class ActionEmitter241Observer<T>(
    private val observer: (T) -> Unit,
    private val action: (value: T, next: (T) -> Unit) -> Unit,
) : (T) -> Unit {

    override fun invoke(
        value: T,
    ) {
        // next forwards results only while action is running
        var observerLocal: ((T) -> Unit)? = observer
        action(value) { result -> observerLocal?.invoke(result) }
        // A retained next then drops its results.
        observerLocal = null
    }
}
