package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionEmitterCObserver(
    private val observer: (Any?) -> Unit,
    private val outer: ActionEmitterC,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A separate holder for each value isolates the callbacks of different values.
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        with(outer) {
            // Only calls made during action reach the observer. Later calls are dropped.
            action(value, ActionEmitterCObserverResult(observerLocal))
        }
        // Detach the observer so later calls of the result callback are ignored
        observerLocal.element = null
    }
}
