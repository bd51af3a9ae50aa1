/*
 * Runs the owner's action for each upstream value, giving it a callback that reaches the
 * downstream observer while the action call is running.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionEmitter105Observer<A, R>(
    private val observer: (R) -> Unit,
    private val owner: ActionEmitter105<A, R>,
) : (A) -> Unit {

    override fun invoke(value: A) {
        // A new reference for each value, so clearing it cuts off only this call's callback.
        val observerLocal = Ref.ObjectRef<((R) -> Unit)?>()
        observerLocal.element = observer
        owner.action.invoke(value, ActionEmitter105LocalObserver<R>(observerLocal))
        // Results delivered after the action returns are dropped
        observerLocal.element = null
    }
}
