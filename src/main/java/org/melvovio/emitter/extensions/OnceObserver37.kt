/*
 * Feeds each source value to an action along with a result callback, and forwards results to the
 * wrapped observer only while that action is still running.
 */
package org.melvovio.emitter.extensions

internal class OnceObserver37<T : Any?>(
    private val observer: Observer<T?>,
    private val action: (Any?, OnResult<T?>) -> Unit,
) : Observer<Any?> {

    override fun invoke(value: Any?) {
        var observerLocal: Observer<T?>? = observer
        // The action may call the callback zero, one or several times before it returns, and every
        // such call reaches the observer in order.
        action(
            value,
        ) { result ->
            observerLocal?.invoke(result)
        }
        // Results delivered after the action returns are ignored
        observerLocal = null
    }
}
