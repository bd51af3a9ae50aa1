/*
 * Checks each upstream value and passes it on through a FilterNegativeResultObserver only when it
 * is below zero, then clears the shared reference so that the result observer forwards nothing
 * afterwards.
 */
package org.melvovio.emitter.extensions.number.float_

import kotlin.jvm.internal.Ref

class FilterNegativeObserver(
        private val observer: (Float) -> Unit,
        private val owner: FilterNegativeEmitter,
) : (Float) -> Unit {

    override fun invoke(value: Float) {
        val observerLocal = Ref.ObjectRef<((Float) -> Unit)?>()
        observerLocal.element = observer
        val onResult = FilterNegativeResultObserver(observerLocal)
        // NaN and -0f both fail this test and are dropped, while -0.5f passes.
        if (value < 0) {
            onResult(value)
        }
        observerLocal.element = null
    }
}
