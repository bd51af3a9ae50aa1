package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

// Passes the result on only while the observer reference is still set
private class RemObserverInvoker(
    private val observerLocal: Ref.ObjectRef<((Int) -> Unit)?>
) : (Int) -> Unit {

    /**
     * The reference is read on every call, so later changes to it take effect.
     */
    override fun invoke(rem: Int) {
        observerLocal.element?.invoke(rem)
    }

}
