/*
 * Converts each source value and hands the result straight to the downstream observer, using a
 * holder that is cleared right after delivery.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ConverterEmitter815Observer<I, O>(
    private val observer: (O) -> Unit,
    private val emitter: ConverterEmitter815<I, O>,
) : (I) -> Unit {

    override fun invoke(value: I) {
        val observerLocal = Ref.ObjectRef<((O) -> Unit)?>()
        observerLocal.element = observer
        val onResult: (O) -> Unit = ConverterEmitter815Result(observerLocal)
        onResult(emitter.converter(value))
        observerLocal.element = null
    }
}
