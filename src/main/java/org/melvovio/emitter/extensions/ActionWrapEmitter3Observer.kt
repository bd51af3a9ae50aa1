/*
 * Passes each upstream value to the wrapper's action and relays the results to the observer only
 * during that call.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionWrapEmitter3Observer<T>(

    private val observer: (T) -> Unit,

    private val wrapEmitter: ActionWrapEmitter3<T>

) : (T) -> Unit {

    override fun invoke(value: T) {
        // A new ref per value means that clearing it leaves other values' callbacks untouched.
        val observerLocal = Ref.ObjectRef<((T) -> Unit)?>()
        observerLocal.element = observer
        wrapEmitter.action.invoke(value, ActionWrapEmitter3ObserverResult(observerLocal))
        // Results delivered after the action returns are dropped
        observerLocal.element = null
    }

}
