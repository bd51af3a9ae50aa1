/*
 * Runs the owner's action on each value, handing it a callback that forwards results to the
 * observer through a shared holder.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionObserver2<T: Any>(
    private val observer: (T) -> Unit,
    private val owner: ActionEmitter2<T>
) : (T) -> Unit {

    override fun invoke(p1: T) {
        val observerLocal = Ref.ObjectRef<((T) -> Unit)?>().also { it.element = observer }
        // Each onResult call made before action returns reaches the observer; for example, two
        // synchronous calls deliver two results, and none delivers nothing.
        owner.action(p1, ActionResultCallback2(observerLocal))
        // Results delivered after the action returns are dropped
        observerLocal.element = null
    }

}
