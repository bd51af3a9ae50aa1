/*
 * Calls the wrapper's action with each upstream value and a callback whose results reach the
 * observer only while the action runs.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionWrapEmitter5Observer<T>(

    private val observer: (T) -> Unit,

    private val wrapEmitter: ActionWrapEmitter5<T>

) : (T) -> Unit {

    override fun invoke(value: T) {
        // A fresh ref for each value keeps this value's cutoff separate from the others.
        val observerLocal = Ref.ObjectRef<((T) -> Unit)?>()
        observerLocal.element = observer
        wrapEmitter.action.invoke(value, ActionWrapEmitter5ObserverResult(observerLocal))
        // Results delivered after the action returns are dropped
        observerLocal.element = null
    }

}
