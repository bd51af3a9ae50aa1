package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

class MapIsNotZeroValueObserver(
    private val observer: (Boolean) -> Unit,
    private val owner: MapIsNotZeroEmitter,
) : (Int) -> Unit {

    override fun invoke(
        value: Int,
    ) {
        // The observer is reachable only while the mapped value is being delivered
        val observerLocal = Ref.ObjectRef<((Boolean) -> Unit)?>()
        observerLocal.element = observer
        // Only 0 gives false; -1 and Int.MIN_VALUE both give true, like any nonzero value.
        MapIsNotZeroResultObserver(observerLocal)
            .invoke(value != 0)
        observerLocal.element = null
    }
}
