package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

internal class CallIfNotEmptyObserver(
    private val observer: (Unit) -> Unit
) : (ShortArray) -> Unit {

    override fun invoke(
        value: ShortArray
    ) {
        // Cleared after the call so that a late result is dropped
        val observerLocal = Ref.ObjectRef<((Unit) -> Unit)?>()
        observerLocal.element = observer
        val onResult = CallIfNotEmptyResultObserver(observerLocal)
        // Any array with at least one element fires the observer once; empty arrays are skipped.
        if (value.isNotEmpty()) onResult(Unit)
        // After this, a retained onResult calls nothing.
        observerLocal.element = null
    }
}
