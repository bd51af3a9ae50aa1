package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

internal class MapIsNotEmptyObserver(
    private val observer: (Boolean) -> Unit
) : (ShortArray) -> Unit {

    override fun invoke(
        value: ShortArray
    ) {
        // Cleared after the call so that a late result is dropped
        val observerLocal = Ref.ObjectRef<((Boolean) -> Unit)?>()
        observerLocal.element = observer
        val onResult = MapIsNotEmptyResultObserver(observerLocal)
        // This always emits: size 0 gives false, size 3 gives true.
        onResult(value.isNotEmpty())
        // After this, a retained onResult calls nothing.
        observerLocal.element = null
    }
}
