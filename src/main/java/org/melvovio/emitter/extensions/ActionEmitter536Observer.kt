/*
 * Runs the outer action once per source value, with a callback that passes on nullable results to
 * the observer until that run returns.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionEmitter536Observer<T, T2>(
    private val observer: (T2?) -> Unit,
    private val outer: ActionEmitter536<T, T2>
) : (T) -> Unit {

    override fun invoke(p1: T) {
        emit(p1)
    }

    private fun emit(t: T) {
        // A separate holder for each value keeps the callbacks of one run from reviving after a
        // later run.
        val observerLocal = Ref.ObjectRef<((T2?) -> Unit)?>()
        observerLocal.element = observer
        outer.action.invoke(t, ActionEmitter536ResultObserver(observerLocal))
        // Results delivered after the action returns are ignored
        observerLocal.element = null
    }

}
