/*
 * Runs the emitter's action on each source value, giving it a fresh ActionResultObserver1 so a
 * late result from one value cannot reach the observer.
 */
package org.melvovio.emitter.extensions

internal class ActionObserver1(
     val observer: (Any?) -> Unit,
     val emitter: ActionEmitter1
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val observerLocal = observer
        val onResult = ActionResultObserver1(observerLocal)

        emitter.action(value, onResult)

        // Results delivered after this call returns are dropped
        onResult.observerLocal = null
    }
}
