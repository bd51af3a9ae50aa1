/*
 * Passes each incoming value to action together with a callback that shares a fresh Ref holding
 * the wrapped observer, so results reach that observer only until action returns.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class WrappedEmitter1413Observer<T, R>(
    private val observer: (R) -> Unit,
    private val action: (value: T, callback: (R) -> Unit) -> Unit,
) : (T) -> Unit {

    override fun invoke(
        value: T,
    ) {
        // A new Ref per value keeps clearing for one value from affecting callbacks for another.
        val observerLocal = Ref.ObjectRef<((R) -> Unit)?>()
        observerLocal.element = observer
        action(
            value,
            WrappedEmitter1413ResultCallback(observerLocal)
        )
        // Results delivered after the action has returned are dropped
        observerLocal.element = null
    }
}
