/*
 * For each source value, runs the outer action with a new result callback that shares a per-value
 * mutable reference to the downstream observer, then clears that reference.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionEmitter619Observer<T, R>(
    private val observer: (R) -> Unit,
    private val outer: ActionEmitter619<T, R>,
) : (T) -> Unit {

    override operator fun invoke(value: T): Unit {
        val observerLocal = Ref.ObjectRef<((R) -> Unit)?>()
        observerLocal.element = observer
        outer.action(value, ActionEmitter619Result(observerLocal))
        // Results reported after the action has returned are dropped
        observerLocal.element = null
    }
}
