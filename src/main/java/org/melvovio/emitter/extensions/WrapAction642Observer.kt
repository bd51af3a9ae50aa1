/*
 * Per source value, puts the subscriber into a new holder, runs the action with a forwarding
 * callback, then clears the holder.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrapAction642Observer<E : Any, I : Any?>(
    private val observer: (I) -> Unit,
    private val owner: WrapAction642<E, I>
) : (E) -> Unit {

    override fun invoke(value: E) {
        // A holder per value means callbacks kept from older values stay disabled.
        val observerLocal: Ref.ObjectRef<((I) -> Unit)?> =
            Ref.ObjectRef()
        observerLocal.element = observer
        owner.action(value, WrapAction642Result(observerLocal = observerLocal))
        // Results passed after the action has returned are dropped
        observerLocal.element = null
    }
}
