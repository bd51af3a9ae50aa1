package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

class ShrBitsValueObserver(
    private val observer: (Int) -> Unit,
    private val owner: ShrBitsEmitter,
) : (Int) -> Unit {

    override fun invoke(
        value: Int,
    ) {
        // The observer is reachable only while the mapped value is being delivered
        val observerLocal = Ref.ObjectRef<((Int) -> Unit)?>()
        observerLocal.element = observer
        // Arithmetic shift keeps the sign: -8 shr 1 is -4, and bitsCount 32 leaves value
        // unchanged.
        ShrBitsResultObserver(observerLocal)
            .invoke(value shr owner.bitsCount)
        observerLocal.element = null
    }
}
