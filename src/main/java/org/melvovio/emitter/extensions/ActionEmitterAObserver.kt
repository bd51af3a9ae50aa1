package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionEmitterAObserver(
    private val observer: (Any?) -> Unit,
    private val outer: ActionEmitterA,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A new holder for each value, so a callback kept from an earlier value stays inert.
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        with(outer) {
            // Only calls made before action returns reach the observer. Repeated calls are all
            // forwarded.
            action(value, ActionEmitterAObserverResult(observerLocal))
        }
        // Detach the observer so later calls of the result callback are ignored
        observerLocal.element = null
    }
}
