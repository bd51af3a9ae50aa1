/*
 * Runs the outer action for each source value and lets it pass results to the observer only while
 * the action is still running.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionEmitter200Observer<I : Any, O>(
    private val observer: (O) -> Unit,
    private val outer: ActionEmitter200<I, O>
) : (I) -> Unit {
    override fun invoke(value: I) {
        // A new holder is made for each value, so clearing it cuts off only this value's callback.
        val observerLocal = Ref.ObjectRef<((O) -> Unit)?>()
        observerLocal.element = observer
        outer.action(value, ActionEmitter200ResultObserver(observerLocal))
        // Results delivered after the action has returned are dropped
        observerLocal.element = null
    }
}
