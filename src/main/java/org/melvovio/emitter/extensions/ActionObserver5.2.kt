/*
 * Runs the emitter's action on each source value with a new ActionResultObserver5, so results
 * reach the observer only while that action call runs.
 */
package org.melvovio.emitter.extensions

internal class ActionObserver5(
     val observer: (Any?) -> Unit,
     val emitter: ActionEmitter5<Any?, Any?>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val observerLocal = observer
        val onResult = ActionResultObserver5(observerLocal)

        emitter.action(value, onResult)

        // Results delivered after this call returns are dropped
        onResult.observerLocal = null
    }
}
