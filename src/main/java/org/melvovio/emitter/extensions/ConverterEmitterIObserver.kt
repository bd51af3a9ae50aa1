/*
 * Converts each incoming value with the converter of outer and delivers it through a result
 * observer that reads its target from a shared box, which is cleared after delivery.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ConverterEmitterIObserver<S : Any, T : Any>(
    private val observer: (T) -> Unit,
    private val outer: ConverterEmitterI<S, T>,
) : (S) -> Unit {

    override fun invoke(
        value: S
    ) {
        // A new box for each value, shared with the result observer.
        val observerLocal = Ref.ObjectRef<((T) -> Unit)?>()
        observerLocal.element = observer
        val onResult: (T) -> Unit = ConverterEmitterIResultObserver(observerLocal)
        onResult(
            outer.converter(value)
        )
        // Results delivered after conversion has returned are ignored
        observerLocal.element = null
    }
}
