/*
 * Hands each value to the outer action together with a callback that reaches the observer only
 * while that call runs.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

public class WrappedEmitter906Observer<T : Any?>(
    private val observer: (Any?) -> Unit,
    private val outer: WrappedEmitter906<T>
) : (T) -> Unit {

    override fun invoke(value: T) {
        // A fresh holder per value, so clearing it cuts off just the callback made for this value.
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        outer.action(value, WrappedEmitter906ObserverCallback(observerLocal))
        // Results delivered after the action returns are dropped
        observerLocal.element = null
    }
}
