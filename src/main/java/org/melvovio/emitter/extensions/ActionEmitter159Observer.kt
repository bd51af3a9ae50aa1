/*
 * Runs owner's action on each source value, forwarding only results reported before it returns.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionEmitter151Observer<T1, T2>(
    private val observer: (T2) -> Unit,
    private val owner: ActionEmitter151<T1, T2>,
) : (T1) -> Unit {

    override fun invoke(value: T1) {
        // A fresh holder per value, shared with Action151ResultObserver, lets the null assignment
        // below disable this value's callback.
        val observerLocal: Ref.ObjectRef<((T2) -> Unit)?> = Ref.ObjectRef()
        observerLocal.element = observer
        owner.action.invoke(
            value,
            Action151ResultObserver(
                observerLocal = observerLocal,
            ),
        )

        // results reported after the action has returned are ignored
        observerLocal.element = null
    }

}
