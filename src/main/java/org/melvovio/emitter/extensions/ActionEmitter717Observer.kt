/*
 * Runs the action on each value, passing a callback that can forward any number of results to the
 * observer.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionEmitter717Observer<T>(
    private val observer: (T) -> Unit,
    private val action: (T, (T) -> Unit) -> Unit
) : (T) -> Unit {

    override fun invoke(value: T) {

        // A new holder for each value keeps each call's cutoff separate from the others.
        val observerLocal = Ref.ObjectRef<((T) -> Unit)?>()
        observerLocal.element = observer

        action(value, ActionEmitter717ObserverResult(observerLocal))

        // Results delivered after the action has returned are dropped
        observerLocal.element = null
    }
}
