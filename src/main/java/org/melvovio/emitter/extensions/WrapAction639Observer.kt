/*
 * Each source value gets its own holder with the subscriber in it, so the action can report any
 * number of results until it returns.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrapAction639Observer<E : Any, I : Any?>(
    private val observer: (I) -> Unit,
    private val owner: WrapAction639<E, I>
) : (E) -> Unit {

    override fun invoke(value: E) {
        // Because the holder is made per call, callbacks from earlier values stay disabled.
        val observerLocal: Ref.ObjectRef<((I) -> Unit)?> =
            Ref.ObjectRef()
        observerLocal.element = observer
        owner.action(value, WrapAction639Result(observerLocal = observerLocal))
        // Results passed after the action has returned are dropped
        observerLocal.element = null
    }
}
