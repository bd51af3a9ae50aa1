/*
 * Per source value, puts the subscriber into a fresh holder, lets the owner's action report
 * through a forwarding callback, then empties the holder.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrapAction640Observer<E : Any, I : Any>(
    private val observer: (I) -> Unit,
    private val owner: WrapAction640<E, I>
) : (E) -> Unit {

    override fun invoke(value: E) {
        // A fresh holder per value keeps callbacks from older values inert.
        val observerLocal: Ref.ObjectRef<((I) -> Unit)?> =
            Ref.ObjectRef()
        observerLocal.element = observer
        owner.action(value, WrapAction640Result(observerLocal = observerLocal))
        // Results passed after the action has returned are dropped
        observerLocal.element = null
    }
}
