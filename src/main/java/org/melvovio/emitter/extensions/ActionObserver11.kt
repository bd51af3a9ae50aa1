package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

/**
 * Observer installed on [ActionEmitter11.emitter] by [ActionEmitter11.observe].
 *
 * For each upstream value:
 * 1. Allocate [observerLocal] and seed it with [observer].
 * 2. Build [ActionResultObserver11] bound to the seeded slot.
 * 3. Call [ActionEmitter11.action] with the upstream value and the callback.
 * 4. Once `action` returns, set the slot back to `null`, so `onResult`
 *    only delivers values during this call.
 */
internal class ActionObserver11<in T : Any, out R : Any>(
    private val observer: (R) -> Unit,
    private val emitter: ActionEmitter11<T, R>,
) : (T) -> Unit {

    override fun invoke(
        value: T,
    ) {

        // A new slot per value, so resetting one emission's slot cannot silence another, including
        // re-entrant emissions.
        val observerLocal = Ref.ObjectRef<((R) -> Unit)?>()
        observerLocal.element = observer
        val onResult = ActionResultObserver11(
            observerLocal = observerLocal,
        )

        emitter.action(
            value,
            onResult::invoke,
        )

        // Without this reset, a callback kept by action would keep delivering to observer after
        // the emission ended.
        observerLocal.element = null
    }
}
