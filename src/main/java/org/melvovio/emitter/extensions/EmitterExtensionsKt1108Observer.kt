/*
 * Delivers the action's results for one source value through a callback reading a per-call holder,
 * which is emptied once the action returns.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class EmitterExtensionsKt1108Observer<T : Any?>(
    private val observer: (Any?) -> Unit,
    private val wrapper: EmitterExtensionsKt1108<T>
) : (T) -> Unit {
    override fun invoke(value: T) {
        // Fresh holder per value; the callback only sees the observer while this method has not
        // yet cleared it.
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        val onResult =
            EmitterExtensionsKt1108ResultObserver(
                observerLocal
            )
        wrapper.action(
            value, onResult
        )
        // Results reported after the action returns are dropped
        observerLocal.element = null
    }
}
