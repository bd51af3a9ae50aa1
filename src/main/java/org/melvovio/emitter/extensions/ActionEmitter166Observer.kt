/*
 * Runs the action on each source value and gives it a result callback that reads the observer from
 * a shared mutable box.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref.ObjectRef

class ActionEmitter166Observer<I, O>(
    private val observer: (O) -> Unit,
    private val outer: ActionEmitter166<I, O>
) : (I) -> Unit {
    override fun invoke(value: I) {
        val observerLocal = ObjectRef<((O) -> Unit)?>()
        observerLocal.element = observer
        outer.action.invoke(
            value,
            ActionEmitter166ObserverResult(observerLocal)
        )
        // Clearing the box turns the callback into a no-op, so results reported after the action
        // returns are dropped.
        observerLocal.element = null
    }
}
