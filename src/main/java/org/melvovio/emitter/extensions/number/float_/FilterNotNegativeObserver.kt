/*
 * Checks each upstream value and passes it on through a FilterNotNegativeResultObserver only when
 * it is zero or greater; the shared reference is nulled after each check, whether or not the value
 * passed.
 */
package org.melvovio.emitter.extensions.number.float_

import kotlin.jvm.internal.Ref

class FilterNotNegativeObserver(
        private val observer: (Float) -> Unit,
        private val owner: FilterNotNegativeEmitter,
) : (Float) -> Unit {

    override fun invoke(value: Float) {
        val observerLocal = Ref.ObjectRef<((Float) -> Unit)?>()
        observerLocal.element = observer
        val onResult = FilterNotNegativeResultObserver(observerLocal)
        // 0f and -0f both pass because they compare equal to zero; NaN fails every comparison and
        // is dropped.
        if (value >= 0) {
            onResult(value)
        }
        observerLocal.element = null
    }
}
