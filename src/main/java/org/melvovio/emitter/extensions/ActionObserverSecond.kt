/*
 * Runs action for one upstream value and lets its callback reach the subscriber only while action
 * is still executing.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionObserverSecond<I, V>(
        private val observer: (V) -> Unit,
        private val outer: ActionEmitterSecond<I, V>
) : (I) -> Unit {

    override fun invoke(value: I) {
        // A fresh holder for each value lets this call's callback be cut off once action returns.
        val observerLocal = Ref.ObjectRef<((V) -> Unit)?>()
        observerLocal.element = observer
        outer.action(value, ActionResultObserverSecond<I, V>(observerLocal))
        // Results passed after the action has returned are dropped
        observerLocal.element = null
    }
}
