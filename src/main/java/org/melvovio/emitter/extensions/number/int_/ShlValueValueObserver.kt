package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

class ShlValueValueObserver(
    private val observer: (Int) -> Unit,
    private val owner: ShlValueEmitter,
) : (Int) -> Unit {

    override fun invoke(
        value: Int,
    ) {
        // The observer is reachable only while the mapped value is being delivered
        val observerLocal = Ref.ObjectRef<((Int) -> Unit)?>()
        observerLocal.element = observer
        // Operands are swapped: shifted moves by value, so shifted 1 with value 3 gives 8, value
        // 32 gives 1.
        ShlValueResultObserver(observerLocal)
            .invoke(owner.shifted shl value)
        observerLocal.element = null
    }
}
