/*
 * Runs the wrapper's action on each upstream value and hands it a callback that reaches the
 * observer only while the action is running.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionWrapEmitter2Observer<T>(

    private val observer: (T) -> Unit,

    private val wrapEmitter: ActionWrapEmitter2<T, T>

) : (T) -> Unit {

    override fun invoke(value: T) {
        // Each value gets a fresh ref, so clearing it cannot silence another value's callback.
        val observerLocal = Ref.ObjectRef<((T) -> Unit)?>()
        observerLocal.element = observer
        wrapEmitter.action.invoke(value, ActionWrapEmitter2ObserverResult(observerLocal))
        // Results delivered after the action returns are dropped
        observerLocal.element = null
    }

}
