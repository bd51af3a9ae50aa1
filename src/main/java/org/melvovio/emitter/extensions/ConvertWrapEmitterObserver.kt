/*
 * Maps each upstream value with the wrapper's converter and passes the output straight to the
 * observer through a callback backed by a ref.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ConvertWrapEmitterObserver<from, to>(

    private val observer: (to) -> Unit,

    private val wrapEmitter: ConvertWrapEmitter<from, to>

) : (from) -> Unit {

    override fun invoke(value: from) {
        val observerLocal = Ref.ObjectRef<((to) -> Unit)?>()
        observerLocal.element = observer
        // The converter runs before delivery, so if it throws, the observer gets nothing for this
        // value.
        ConvertWrapEmitterObserverResult(observerLocal).invoke(wrapEmitter.converter(value))
        // Results delivered after this call returns are dropped
        observerLocal.element = null
    }

}
