/*
 * Gives each possibly-null upstream value to the owner's action along with a callback. That
 * callback forwards results to the observer only during the action call, because the per-value ref
 * is nulled immediately after.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionEmitter178Observer<T : Any>(
    private val observer: (value: T?) -> Unit,
    private val owner: ActionEmitter178<T>
) : (T?) -> Unit {

    override operator fun invoke(value: T?) {
        val observerLocal = Ref.ObjectRef<((T?) -> Unit)?>()
        observerLocal.element = observer
        owner.action(value, ActionEmitter178Result(observerLocal))
        // Results delivered after the action returns are dropped
        observerLocal.element = null
    }

}
