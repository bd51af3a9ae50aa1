/*
 * Maps each upstream value with the owner's converter and pushes the outcome synchronously through
 * a result wrapper. The observer thus gets one call per converted value, and the per-value ref is
 * cleared afterward.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ConverterEmitter179Observer<R : Any?, T : Any?>(
    private val observer: (value: T) -> Unit,
    private val owner: ConverterEmitter179<R, T>
) : (R) -> Unit {

    override operator fun invoke(value: R) {
        val observerLocal = Ref.ObjectRef<((T) -> Unit)?>()
        observerLocal.element = observer
        ConverterEmitter179Result<T>(observerLocal).invoke(owner.converter.invoke(value))
        // Results delivered after the conversion returns are dropped
        observerLocal.element = null
    }

}
