package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionEmitterEObserver(
    private val observer: (Any?) -> Unit,
    private val outer: ActionEmitterE,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A separate holder for each value isolates the callbacks of different values.
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        with(outer) {
            // Only calls made during action reach the observer. Later calls are dropped.
            action(value, ActionEmitterEObserverResult(observerLocal))
        }
        // Detach the observer so later calls of the result callback are ignored
        observerLocal.element = null
    }
}
