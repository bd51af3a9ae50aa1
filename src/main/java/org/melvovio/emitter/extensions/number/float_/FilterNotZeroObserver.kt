/*
 * Checks each upstream value and passes it on through a FilterNotZeroResultObserver only when it
 * differs from zero, then clears the shared reference so that the result observer forwards nothing
 * afterwards.
 */
package org.melvovio.emitter.extensions.number.float_

import kotlin.jvm.internal.Ref

class FilterNotZeroObserver(
        private val observer: (Float) -> Unit,
        private val owner: FilterNotZeroEmitter,
) : (Float) -> Unit {

    override fun invoke(value: Float) {
        val observerLocal = Ref.ObjectRef<((Float) -> Unit)?>()
        observerLocal.element = observer
        val onResult = FilterNotZeroResultObserver(observerLocal)
        // -0f equals 0f under float comparison and is dropped, while NaN is unequal to everything
        // and so passes.
        if (value != 0f) {
            onResult(value)
        }
        observerLocal.element = null
    }
}
