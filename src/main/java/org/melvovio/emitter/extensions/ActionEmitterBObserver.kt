package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionEmitterBObserver(
    private val observer: (Any?) -> Unit,
    private val outer: ActionEmitterB,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A separate holder for each value isolates the callbacks of different values.
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        with(outer) {
            // Results passed to the callback after action returns are dropped.
            action(value, ActionEmitterBObserverResult(observerLocal))
        }
        // Detach the observer so later calls of the result callback are ignored
        observerLocal.element = null
    }
}
