/*
 * Converts each upstream value with the owner's converter and feeds the result synchronously
 * through a result wrapper. The observer therefore receives one call per converted value, after
 * which the per-value ref is cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ConverterEmitter18Observer<R : Any?, T : Any?>(
    private val observer: (value: T) -> Unit,
    private val owner: ConverterEmitter18<R, T>
) : (R) -> Unit {

    override operator fun invoke(value: R) {
        val observerLocal = Ref.ObjectRef<((T) -> Unit)?>()
        observerLocal.element = observer
        ConverterEmitter18Result<T>(observerLocal).invoke(owner.converter.invoke(value))
        // Results delivered after the conversion returns are dropped
        observerLocal.element = null
    }

}
