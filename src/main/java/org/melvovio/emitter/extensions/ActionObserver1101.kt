/*
 * Calls action once per upstream value; results reach the observer only while that call is
 * running.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionObserver1101<in T : Any, out R : Any>(
    private val observer: (R) -> Unit,
    private val emitter: ActionEmitter1101<T, R>,
) : (T) -> Unit {

    override fun invoke(
        value: T,
    ) {

        // Allocated per value, so resetting it cannot silence another nested or overlapping call's
        // results.
        val observerLocal = Ref.ObjectRef<((R) -> Unit)?>()
        observerLocal.element = observer
        val onResult = ActionResultObserver1101(
            observerLocal = observerLocal,
        )

        emitter.action(
            value,
            onResult::invoke,
        )

        // onResult does nothing once the slot is cleared
        observerLocal.element = null
    }
}
