/*
 * For each Long received, puts the wrapped observer in a fresh holder, wraps that holder in a
 * result callback, and clears the holder afterwards.
 */
package org.melvovio.emitter.extensions.number.long_

import kotlin.jvm.internal.Ref

internal class CallIfNotZeroObserver(

    private val observer: (Unit) -> Unit,

    ) : (Long) -> Unit {

    override fun invoke(
        value: Long,
    ) {
        val observerLocal = Ref.ObjectRef<((Unit) -> Unit)?>()
        observerLocal.element = observer
        val onResult = CallIfNotZeroResult(observerLocal = observerLocal)
        // Both -5 and 5 call through, and only 0L is skipped.
        if (value != 0L) {
            onResult(Unit)
        }
        // Detach the observer once this value has been handled
        observerLocal.element = null
    }


}
