/*
 * Converts each incoming value and delivers it once through a holder-backed callback, then clears
 * the holder.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ConverterEmitter816Observer<I, O>(
    private val observer: (O) -> Unit,
    private val emitter: ConverterEmitter816<I, O>,
) : (I) -> Unit {

    override fun invoke(value: I) {
        val observerLocal = Ref.ObjectRef<((O) -> Unit)?>()
        observerLocal.element = observer
        val onResult: (O) -> Unit = ConverterEmitter816Result(observerLocal)
        // With converter { it * 2 }, for example, a source value 3 reaches the observer as 6,
        // exactly once.
        onResult(emitter.converter(value))
        observerLocal.element = null
    }
}
