/*
 * A function object that runs the owner's action on each input, forwarding results to the observer
 * only while that action call is still running.
 */
package org.melvovio.emitter.extensions

class ActionObserver1216<I, O, T>(
    private val observer: (O) -> Unit,
    private val owner: ActionEmitter1216<I, O, T>
) : (I) -> Unit {


    override fun invoke(input: I) {
        var observerLocal: ((O) -> Unit)? = observer
        val onResult: (O) -> Unit = { result: O -> observerLocal?.invoke(result) }
        owner.action(input, onResult)
        // Results delivered after the action returns are dropped
        observerLocal = null
    }

}
