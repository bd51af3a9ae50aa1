/*
 * Handles one value for the owner by running the owner's action with a callback that forwards
 * results to the observer until the action returns.
 */
package org.melvovio.emitter.extensions

class ActionEmitter270Lambda1(
    private val observer: (Any?) -> Unit,
    private val owner: ActionEmitter270
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        var observerLocal: ((Any?) -> Unit)? = observer
        owner.action(value) { result ->
            observerLocal?.invoke(result)
        }
        // Results delivered after the action returns are ignored
        observerLocal = null
    }
}
