/*
 * For each source value, fills a fresh holder with the subscriber, runs the owner's action with a
 * forwarding callback, then clears the holder.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrapAction638Observer<E : Any, I : Any>(
    private val observer: (I) -> Unit,
    private val owner: WrapAction638<E, I>
) : (E) -> Unit {

    override fun invoke(value: E) {
        // A new holder per value keeps callbacks from earlier values silent.
        val observerLocal: Ref.ObjectRef<((I) -> Unit)?> =
            Ref.ObjectRef()
        observerLocal.element = observer
        owner.action(value, WrapAction638Result(observerLocal = observerLocal))
        // Results passed after the action has returned are dropped
        observerLocal.element = null
    }
}
