/*
 * Runs the emitter's action on each incoming value and passes on only the results the action
 * reports before it returns.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionObserver2<I, O>(
    private val observer: (O) -> Unit,
    private val emitter: ActionEmitter2<I, O>,
) : (I) -> Unit {

    override fun invoke(value: I) {
        val observerLocal = Ref.ObjectRef<((O) -> Unit)?>()
        observerLocal.element = observer
        emitter.action(
            value,
            ActionResultForwarder2(
                observerLocal = observerLocal,
            ),
        )
        // Once the slot is cleared, the forwarder drops any result the action reports after
        // returning.
        observerLocal.element = null
    }
}
