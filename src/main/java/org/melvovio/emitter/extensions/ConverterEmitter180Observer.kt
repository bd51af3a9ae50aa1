/*
 * Applies the owner's converter to each upstream value and delivers the outcome immediately
 * through a result wrapper. The observer gets one call per converted value, and the per-value ref
 * is nulled afterward.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ConverterEmitter180Observer<R : Any?, T : Any?>(
    private val observer: (value: T) -> Unit,
    private val owner: ConverterEmitter180<R, T>
) : (R) -> Unit {

    override operator fun invoke(value: R) {
        val observerLocal = Ref.ObjectRef<((T) -> Unit)?>()
        observerLocal.element = observer
        ConverterEmitter180Result<T>(observerLocal).invoke(owner.converter.invoke(value))
        // Results delivered after the conversion returns are dropped
        observerLocal.element = null
    }

}
