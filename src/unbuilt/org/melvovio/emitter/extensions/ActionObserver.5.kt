/*
 * Hands each upstream value to action with a callback that reaches the subscriber only until
 * action returns.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionObserver<V>(
        private val observer: (V) -> Unit,
        private val outer: ActionEmitter<V>
) : (Any) -> Unit {

    override operator fun invoke(value: Any) {
        // A new holder for each value keeps late results from one call from reaching the
        // subscriber.
        val observerLocal = Ref.ObjectRef<((V) -> Unit)?>()
        observerLocal.element = observer
        outer.action(value, ActionResultObserver(observerLocal))
        // Results passed after the action has returned are dropped
        observerLocal.element = null
    }
}
