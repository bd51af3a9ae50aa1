/*
 * Runs the owner's action on every upstream value. It passes a callback that forwards results to
 * the observer only while action is running. A fresh ref for each value keeps one value's callback
 * from reaching another's.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionEmitter174Observer<T : Any>(
    private val observer: (value: T) -> Unit,
    private val owner: ActionEmitter174<T>
) : (T) -> Unit {

    override operator fun invoke(value: T) {
        val observerLocal = Ref.ObjectRef<((T) -> Unit)?>()
        observerLocal.element = observer
        owner.action(value, ActionEmitter174Result(observerLocal))
        // Results delivered after the action returns are dropped
        observerLocal.element = null
    }

}
