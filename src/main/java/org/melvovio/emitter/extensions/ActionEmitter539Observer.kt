/*
 * Calls the outer action once per source value, with a callback that forwards results to the
 * downstream observer only while that call runs.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionEmitter539Observer<T, T2>(
    private val observer: (T2) -> Unit,
    private val outer: ActionEmitter539<T, T2>
) : (T) -> Unit {

    override fun invoke(p1: T) {
        emit(p1)
    }

    private fun emit(t: T) {
        // The holder is made anew for each value, so a callback kept from an earlier call stays
        // inactive.
        val observerLocal = Ref.ObjectRef<((T2) -> Unit)?>()
        observerLocal.element = observer
        outer.action.invoke(t, ActionEmitter539ResultObserver(observerLocal))
        // Results delivered after the action returns are ignored
        observerLocal.element = null
    }

}
