/*
 * For each source value, null included, puts the subscriber into a fresh holder, runs the action
 * with a forwarding callback, and then clears the holder.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrapAction643Observer<E : Any?, I : Any?>(
    private val observer: (I) -> Unit,
    private val owner: WrapAction643<E, I>
) : (E) -> Unit {

    override fun invoke(value: E) {
        // The holder is made per call, so callbacks from earlier values stay silent.
        val observerLocal: Ref.ObjectRef<((I) -> Unit)?> =
            Ref.ObjectRef()
        observerLocal.element = observer
        owner.action(value, WrapAction643Result(observerLocal = observerLocal))
        // Results passed after the action has returned are dropped
        observerLocal.element = null
    }
}
