package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

class MapIsZeroValueObserver(
    private val observer: (Boolean) -> Unit,
    private val owner: MapIsZeroEmitter,
) : (Int) -> Unit {

    override fun invoke(
        value: Int,
    ) {
        // The observer is reachable only while the mapped value is being delivered
        val observerLocal = Ref.ObjectRef<((Boolean) -> Unit)?>()
        observerLocal.element = observer
        // Exact equality, so only 0 gives true; always the opposite of MapIsNotZero for one value.
        MapIsZeroResultObserver(observerLocal)
            .invoke(value == 0)
        observerLocal.element = null
    }
}
