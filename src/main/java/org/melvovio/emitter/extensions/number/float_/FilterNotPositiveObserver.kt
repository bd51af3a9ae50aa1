/*
 * Checks each upstream value and passes it on through a FilterNotPositiveResultObserver only when
 * it is zero or less; the shared reference is nulled after each check, whether or not the value
 * passed.
 */
package org.melvovio.emitter.extensions.number.float_

import kotlin.jvm.internal.Ref

class FilterNotPositiveObserver(
        private val observer: (Float) -> Unit,
        private val owner: FilterNotPositiveEmitter,
) : (Float) -> Unit {

    override fun invoke(value: Float) {
        val observerLocal = Ref.ObjectRef<((Float) -> Unit)?>()
        observerLocal.element = observer
        val onResult = FilterNotPositiveResultObserver(observerLocal)
        // 0f and -0f both pass, and -3f passes too; NaN fails the comparison and is dropped.
        if (value <= 0) {
            onResult(value)
        }
        observerLocal.element = null
    }
}
