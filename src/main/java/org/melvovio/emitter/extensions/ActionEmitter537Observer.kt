/*
 * Runs the outer action for each source value, including null inputs, and gives it a callback that
 * reaches the observer only while that run is in progress.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionEmitter537Observer<T, T2>(
    private val observer: (T2) -> Unit,
    private val outer: ActionEmitter537<T, T2>
) : (T?) -> Unit {

    override fun invoke(p1: T?) {
        emit(p1)
    }

    private fun emit(t: T?) {
        // Each value gets its own holder, so clearing it disables only that run's callback.
        val observerLocal = Ref.ObjectRef<((T2) -> Unit)?>()
        observerLocal.element = observer
        outer.action.invoke(t, ActionEmitter537ResultObserver(observerLocal))
        // Results delivered after the action returns are ignored
        observerLocal.element = null
    }

}
