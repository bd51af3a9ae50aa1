/*
 * Each source value, null or not, gets its own holder with the subscriber in it, so the action
 * reports through it only until it returns.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrapAction644Observer<E : Any?, I : Any?>(
    private val observer: (I) -> Unit,
    private val owner: WrapAction644<E, I>
) : (E) -> Unit {

    override fun invoke(value: E) {
        // Creating the holder per call leaves older callbacks disabled.
        val observerLocal: Ref.ObjectRef<((I) -> Unit)?> =
            Ref.ObjectRef()
        observerLocal.element = observer
        owner.action(value, WrapAction644Result(observerLocal = observerLocal))
        // Results passed after the action has returned are dropped
        observerLocal.element = null
    }
}
