/*
 * Hands each upstream value to the wrapper's action, and the observer hears the reported results
 * only during that call.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionWrapEmitter6Observer<T>(

    private val observer: (T) -> Unit,

    private val wrapEmitter: ActionWrapEmitter6<T>

) : (T) -> Unit {

    override fun invoke(value: T) {
        // The ref is made per value, so clearing it affects only this value's callback.
        val observerLocal = Ref.ObjectRef<((T) -> Unit)?>()
        observerLocal.element = observer
        wrapEmitter.action.invoke(value, ActionWrapEmitter6ObserverResult(observerLocal))
        // Results delivered after the action returns are dropped
        observerLocal.element = null
    }

}
