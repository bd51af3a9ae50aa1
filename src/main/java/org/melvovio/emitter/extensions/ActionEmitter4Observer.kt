/*
 * Runs the action for each upstream value and forwards only the results it delivers before
 * returning.
 */
package org.melvovio.emitter.extensions

class ActionEmitter4Observer<I, O>(
    private val observer: Observer<O>,
    private val outer: ActionEmitter4<I, O>
) : (I?) -> Unit {

    override fun invoke(value: I?) {

        // This is local to each call, so each upstream value gets its own cutoff.
        var currentObserver: Observer<O>? = observer

        val onResult = ActionEmitter4ObserverRelay(
            observerRef = { currentObserver }
        )
        outer.action(value, onResult)
        // Results delivered after this call are dropped
        currentObserver = null
    }
}
