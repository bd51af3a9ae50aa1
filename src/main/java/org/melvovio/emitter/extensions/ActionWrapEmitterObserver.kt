/*
 * Gives each upstream value to the wrapper's action along with a callback that reaches the
 * observer only until the action returns.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionWrapEmitterObserver<T>(

    private val observer: (T) -> Unit,

    private val wrapEmitter: ActionWrapEmitter<T, T>

) : (T) -> Unit {

    override fun invoke(value: T) {
        // Each value gets its own ref, so clearing it stops only this value's late results.
        val observerLocal = Ref.ObjectRef<((T) -> Unit)?>()
        observerLocal.element = observer
        wrapEmitter.action.invoke(value, ActionWrapEmitterObserverResult(observerLocal))
        // Results delivered after the action returns are dropped
        observerLocal.element = null
    }

}
