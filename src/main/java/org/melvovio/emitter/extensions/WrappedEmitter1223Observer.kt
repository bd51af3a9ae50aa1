/*
 * Hands each incoming value to action, along with a forwarding callback that reaches the
 * subscriber until action returns.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class WrappedEmitter1223Observer<T> (
        private val observer: T.() -> Unit,
        private val outer: WrappedEmitter1223<T>
) : (T) -> Unit {

    override fun invoke(value: T) {
        val observerLocal = Ref.ObjectRef<(T.() -> Unit)?>()
        observerLocal.element = observer
        outer.action(
            value,
            WrappedEmitter1223ResultObserver(
                observerLocal = observerLocal
            )
        )
        // Once the slot is cleared, calls through a callback that action kept for later do
        // nothing.
        observerLocal.element = null
    }
}
