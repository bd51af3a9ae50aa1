package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

class MapIsNotPositiveValueObserver(
    private val observer: (Boolean) -> Unit,
    private val owner: MapIsNotPositiveEmitter,
) : (Int) -> Unit {

    override fun invoke(
        value: Int,
    ) {
        // The observer is reachable only while the mapped value is being delivered
        val observerLocal = Ref.ObjectRef<((Boolean) -> Unit)?>()
        observerLocal.element = observer
        // Zero and all negatives, Int.MIN_VALUE included, give true; only values from 1 upward
        // give false.
        MapIsNotPositiveResultObserver(observerLocal)
            .invoke(value <= 0)
        observerLocal.element = null
    }
}
