/*
 * Converts each value at once and sends the result through the same holder and callback path as
 * the action emitters, once per value.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ConverterEmitter72Observer<T, A>(
        private val observer: (A) -> Unit,
        private val converter: (T) -> A
) : (T) -> Unit {

    override fun invoke(value: T) {

        val observerLocal = Ref.ObjectRef<((A) -> Unit)?>()
        observerLocal.element = observer

        val onResult = ConverterEmitter72ObserverResult(observerLocal)
        // The converter runs first, so if it throws, the observer gets nothing.
        onResult(converter(value))

        observerLocal.element = null
    }
}
