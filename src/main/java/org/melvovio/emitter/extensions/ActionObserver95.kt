/*
 * For each incoming event, runs the action with a result slot that forwards to the observer
 * through a fresh reference made for that event.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionObserver95<E1 : Any, E2 : Any>(
    private val observer: (E2) -> Unit,
    private val action: (event: E1, result: (E2) -> Unit) -> Unit
) : (E1) -> Unit {

    override fun invoke(
        event: E1
    ) {
        // Results reach the observer only while the action runs
        val observerLocal = Ref.ObjectRef<((E2) -> Unit)?>()
        observerLocal.element = observer
        action(
            event,
            ObserverSlot95(
                observerLocal = observerLocal
            )
        )
        // A result that the action delivers after it has returned finds null here and is dropped.
        observerLocal.element = null
    }

}
