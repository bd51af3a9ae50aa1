package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

internal class FilterEmptyObserver(
    private val observer: (ShortArray) -> Unit
) : (ShortArray) -> Unit {

    override fun invoke(
        value: ShortArray
    ) {
        // Cleared after the call so that a late result is dropped
        val observerLocal = Ref.ObjectRef<((ShortArray) -> Unit)?>()
        observerLocal.element = observer
        val onResult = FilterEmptyResultObserver(observerLocal)
        // The same array instance is forwarded, so the observer sees the source's array, not a
        // copy.
        if (value.isEmpty()) onResult(value)
        // After this, a retained onResult calls nothing.
        observerLocal.element = null
    }
}
