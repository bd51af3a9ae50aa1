/*
 * Wraps an observer as a function object that runs the owner's action on each incoming value and
 * forwards what the action reports through the callback to the wrapped observer.
 */
package org.melvovio.emitter.extensions

internal class ActionEmitterDObserver<P>(
    private val observer: (P) -> Unit,
    private val owner: ActionEmitterD<P>
) : (P) -> Unit {

    override fun invoke(value: P) {
        // Results arriving after the action returns are dropped
        var observerLocal: ((P) -> Unit)? = observer
        val onResult = { result: P ->
            observerLocal?.invoke(result)
            Unit
        }
        owner.action(value, onResult)
        observerLocal = null
    }
}
