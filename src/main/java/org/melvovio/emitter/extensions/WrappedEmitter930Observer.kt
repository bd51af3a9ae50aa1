/*
 * Runs action once per value, passing a callback that reaches observer only until action returns.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrappedEmitter930Observer<T>(
    private val observer: (Any?) -> Unit,
    private val outer: WrappedEmitter930<T>,
) : (T) -> Unit {

    override fun invoke(value: T) {
        // A fresh holder per value, so clearing it disables only this call's callback.
        val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?> = Ref.ObjectRef()
        observerLocal.element = observer
        outer.action.invoke(
            value,
            WrappedEmitter930ObserverCallback(
                observerLocal = observerLocal,
            )
        )
        // Results delivered after the action returns are dropped
        observerLocal.element = null
    }

}
