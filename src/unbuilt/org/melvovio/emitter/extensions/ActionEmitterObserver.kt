/*
 * Turns an observer of outputs into a function of inputs that hands each input to the parent's
 * action with a callback forwarding results to the observer.
 */
package org.melvovio.emitter.extensions

@PublishedApi
internal class ActionEmitterObserver1273<I, O>(
    private val observer: (O) -> Unit,
    private val parent: ActionEmitter1273<I, O>
) : (I) -> Unit {

    override fun invoke(value: I) {
        // Results delivered after this call returns are dropped
        var observerLocal: ((O) -> Unit)? = observer
        parent.action(value) { result -> observerLocal?.invoke(result) }
        observerLocal = null
    }

}
