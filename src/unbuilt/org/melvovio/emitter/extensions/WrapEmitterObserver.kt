/*
 * Applies wrapEmitter's converter to each upstream value and delivers the output to the observer
 * through a WrapEmitterObserverResult.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class WrapEmitterObserver<from, to>(

    private val observer: (to) -> Unit,

    private val wrapEmitter: WrapEmitter<from, to>

) : (from) -> Unit {

    override fun invoke(value: from) {
        val observerLocal = Ref.ObjectRef<((to) -> Unit)?>()
        observerLocal.element = observer
        // The converter yields one output, so each value leads to exactly one delivery.
        WrapEmitterObserverResult(observerLocal).invoke(wrapEmitter.converter(value))
        // Results delivered after this call returns are dropped
        observerLocal.element = null
    }

}
