/*
 * Hands each source value to the owner's action, which may report any number of results to the
 * downstream observer through a callback sharing one clearable holder.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionWrapObserver2<T, R>(
    private val observer: (R) -> Unit,
    private val owner: ActionWrapEmitter2<T, R>
) : (T) -> Unit {

    override fun invoke(value: T) {
        // The holder is new for every value, so a late callback from one value can never reach the
        // observer on a later value's behalf.
        val observerLocal = Ref.ObjectRef<((R) -> Unit)?>()
        observerLocal.element = observer
        owner
            .action
            .invoke(
                value,
                ActionWrapResultCallback2(
                    observerLocal = observerLocal
                )
            )
        // Results reported after the action has returned are dropped
        observerLocal.element = null
    }

}
