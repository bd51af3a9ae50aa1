/*
 * Each source value gets its own holder with the subscriber in it, so the action may report
 * results only until it returns.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrapAction641Observer<E : Any, I : Any?>(
    private val observer: (I) -> Unit,
    private val owner: WrapAction641<E, I>
) : (E) -> Unit {

    override fun invoke(value: E) {
        // Creating the holder per call keeps stale callbacks from earlier values silent.
        val observerLocal: Ref.ObjectRef<((I) -> Unit)?> =
            Ref.ObjectRef()
        observerLocal.element = observer
        owner.action(value, WrapAction641Result(observerLocal = observerLocal))
        // Results passed after the action has returned are dropped
        observerLocal.element = null
    }
}
