package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

internal class MapIsEmptyObserver(
    private val observer: (Boolean) -> Unit
) : (ShortArray) -> Unit {

    override fun invoke(
        value: ShortArray
    ) {
        // Cleared after the call so that a late result is dropped
        val observerLocal = Ref.ObjectRef<((Boolean) -> Unit)?>()
        observerLocal.element = observer
        val onResult = MapIsEmptyResultObserver(observerLocal)
        // Unlike the filters, this always emits: size 0 gives true, size 3 gives false.
        onResult(value.isEmpty())
        // After this, a retained onResult calls nothing.
        observerLocal.element = null
    }
}
