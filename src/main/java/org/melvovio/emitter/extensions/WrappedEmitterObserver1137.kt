/*
 * Passes each source value through outer.converter and delivers the result synchronously through a
 * callback sharing observerLocal, which is then set to null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrappedEmitterObserver1137 (val observer: (Any?) -> Unit, val outer: WrappedEmitter1137) : Function1<Any?, kotlin.Unit> {

    override fun invoke(value: Any?) {
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        // If converter throws, the observer receives nothing for that value.
        WrappedEmitterObserverCallback1137(observerLocal)(run {
            outer.converter(value)
        })
        // Detach the observer so later results are dropped
        observerLocal.element = null
    }
}
