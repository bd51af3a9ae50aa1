/*
 * Checks each upstream value and passes it on through a FilterPositiveResultObserver only when it
 * is above zero; the shared reference is nulled after each check, whether or not the value passed.
 */
package org.melvovio.emitter.extensions.number.float_

import kotlin.jvm.internal.Ref

class FilterPositiveObserver(
        private val observer: (Float) -> Unit,
        private val owner: FilterPositiveEmitter,
) : (Float) -> Unit {

    override fun invoke(value: Float) {
        val observerLocal = Ref.ObjectRef<((Float) -> Unit)?>()
        observerLocal.element = observer
        val onResult = FilterPositiveResultObserver(observerLocal)
        // 0f, -0f and NaN all fail, so only strictly positive values such as 0.1f go through.
        if (value > 0) {
            onResult(value)
        }
        observerLocal.element = null
    }
}
