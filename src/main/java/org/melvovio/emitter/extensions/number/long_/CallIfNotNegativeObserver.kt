/*
 * For each Long received, puts the wrapped observer in a fresh holder, wraps that holder in a
 * result callback, and clears the holder afterwards.
 */
package org.melvovio.emitter.extensions.number.long_

import kotlin.jvm.internal.Ref

internal class CallIfNotNegativeObserver(

    private val observer: (Unit) -> Unit,

    ) : (Long) -> Unit {

    override fun invoke(
        value: Long,
    ) {
        val observerLocal = Ref.ObjectRef<((Unit) -> Unit)?>()
        observerLocal.element = observer
        val onResult = CallIfNotNegativeResult(observerLocal = observerLocal)
        // Zero counts as not negative, so 0 calls through, while -1 does not.
        if (value >= 0) {
            onResult(Unit)
        }
        // Detach the observer once this value has been handled
        observerLocal.element = null
    }


}
