package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrappedEmitterObserver1132 (val observer: (Any?) -> Unit, val outer: WrappedEmitter1132) : Function1<Any?, kotlin.Unit> {

    override fun invoke(value: Any?) {
        // A new holder for each value, so a callback kept from one value never reaches the
        // observer later.
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        outer.action(value, WrappedEmitterObserverCallback1132(observerLocal))
        // Detach the observer so results delivered after the action returns are dropped
        observerLocal.element = null
    }
}
