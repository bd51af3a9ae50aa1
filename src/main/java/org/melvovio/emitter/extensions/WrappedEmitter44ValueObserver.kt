/*
 * For each value, hands outer.action a result callback that shares one box with this method, then
 * clears the box so any later results are ignored.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class WrappedEmitter44ValueObserver<T, R>(
    private val observer: (R) -> Unit,
    private val outer: WrappedEmitter44<T, R>,
) : Function1<T, Unit> {
    override fun invoke(value: T) {
        // Each value gets its own box, so clearing it affects only this value's callback.
        val observerLocal = Ref.ObjectRef<((R) -> Unit)?>()
        observerLocal.element = observer
        outer.action(value, WrappedEmitter44ResultObserver(observerLocal))
        // Results handed over after action returns are dropped
        observerLocal.element = null
    }
}
