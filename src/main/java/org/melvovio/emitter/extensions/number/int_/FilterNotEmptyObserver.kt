package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

internal class FilterNotEmptyObserver(
    private val observer: (ShortArray) -> Unit
) : (ShortArray) -> Unit {

    override fun invoke(
        value: ShortArray
    ) {
        // Cleared after the call so that a late result is dropped
        val observerLocal = Ref.ObjectRef<((ShortArray) -> Unit)?>()
        observerLocal.element = observer
        val onResult = FilterNotEmptyResultObserver(observerLocal)
        // The same array instance is forwarded; for example, a size-2 array reaches the observer
        // unchanged.
        if (value.isNotEmpty()) onResult(value)
        // After this, a retained onResult calls nothing.
        observerLocal.element = null
    }
}
