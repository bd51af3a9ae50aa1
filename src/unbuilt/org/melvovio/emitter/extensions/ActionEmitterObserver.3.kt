/*
 * Runs the owner's action for each upstream value and gives it a result callback. That callback
 * forwards results to the downstream observer through a holder made fresh for each value. Clearing
 * the holder afterwards cuts the callback off from the observer.
 */
package org.melvovio.emitter.extensions

class ActionEmitterObserver<I, O> : (I) -> Unit {
    constructor(observer: (O) -> Unit, owner: ActionEmitter<I, O>) : super() {
        this.observer = observer
        this.owner = owner
    }
    val observer: (O) -> Unit
    val owner: ActionEmitter<I, O>
    override fun invoke(value: I) {
        val observerLocal = kotlin.jvm.internal.Ref.ObjectRef<((O) -> Unit)?>()
        observerLocal.element = this.observer
        val action = owner.action
        val action1 = action
        val id = value
        val onResult: (O) -> Unit = org.melvovio.emitter.extensions.ActionEmitterResultObserver(observerLocal)
        // Each result the action reports through onResult before it returns reaches the observer.
        action1(id, onResult)
        // Results reported after the action has returned are dropped
        observerLocal.element = null
    }
}
