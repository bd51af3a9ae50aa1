package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

class ShlBitsValueObserver(
    private val observer: (Int) -> Unit,
    private val owner: ShlBitsEmitter,
) : (Int) -> Unit {

    override fun invoke(
        value: Int,
    ) {
        // The observer is reachable only while the mapped value is being delivered
        val observerLocal = Ref.ObjectRef<((Int) -> Unit)?>()
        observerLocal.element = observer
        // Only the low five bits of bitsCount count: 1 shl 33 is 2, and 1 shl 31 gives
        // Int.MIN_VALUE.
        ShlBitsResultObserver(observerLocal)
            .invoke(value shl owner.bitsCount)
        observerLocal.element = null
    }
}
