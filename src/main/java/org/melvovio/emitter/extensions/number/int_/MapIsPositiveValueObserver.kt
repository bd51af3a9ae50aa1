package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

class MapIsPositiveValueObserver(
    private val observer: (Boolean) -> Unit,
    private val owner: MapIsPositiveEmitter,
) : (Int) -> Unit {

    override fun invoke(
        value: Int,
    ) {
        // The observer is reachable only while the mapped value is being delivered
        val observerLocal = Ref.ObjectRef<((Boolean) -> Unit)?>()
        observerLocal.element = observer
        // Strict comparison: 0 and Int.MIN_VALUE give false, Int.MAX_VALUE gives true; always
        // opposite to MapIsNotPositive.
        MapIsPositiveResultObserver(observerLocal)
            .invoke(value > 0)
        observerLocal.element = null
    }
}
