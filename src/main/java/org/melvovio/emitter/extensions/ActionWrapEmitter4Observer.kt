/*
 * Feeds each upstream value into the wrapper's action and gives it a callback that is live only
 * until the action returns.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionWrapEmitter4Observer<T>(

    private val observer: (T) -> Unit,

    private val wrapEmitter: ActionWrapEmitter4<T>

) : (T) -> Unit {

    override fun invoke(value: T) {
        // A separate ref per value stops a late call from reaching the observer through a later
        // value's ref.
        val observerLocal = Ref.ObjectRef<((T) -> Unit)?>()
        observerLocal.element = observer
        wrapEmitter.action.invoke(value, ActionWrapEmitter4ObserverResult(observerLocal))
        // Results delivered after the action returns are dropped
        observerLocal.element = null
    }

}
