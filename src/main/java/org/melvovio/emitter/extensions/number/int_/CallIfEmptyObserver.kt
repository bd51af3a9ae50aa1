package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

internal class CallIfEmptyObserver(
    private val observer: (Unit) -> Unit
) : (ShortArray) -> Unit {

    override fun invoke(
        value: ShortArray
    ) {
        // Cleared after the call so that a late result is dropped
        val observerLocal = Ref.ObjectRef<((Unit) -> Unit)?>()
        observerLocal.element = observer
        val onResult = CallIfEmptyResultObserver(observerLocal)
        // Only zero-length arrays reach the observer, once each; arrays with elements produce
        // nothing.
        if (value.isEmpty()) onResult(Unit)
        // After this, a retained onResult calls nothing.
        observerLocal.element = null
    }
}
