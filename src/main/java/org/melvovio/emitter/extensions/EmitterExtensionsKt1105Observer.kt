/*
 * Wraps the action for one source value: the observer goes into a fresh holder, the callback
 * forwards through it, and the holder is cleared after the action.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class EmitterExtensionsKt1105Observer<T : Any?>(
    private val observer: (Any?) -> Unit,
    private val wrapper: EmitterExtensionsKt1105<T>
) : (T) -> Unit {
    override fun invoke(value: T) {
        // Per-call holder; the callback and this method share it, which is how clearing it here
        // stops later forwarding.
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        val onResult =
            EmitterExtensionsKt1105ResultObserver(
                observerLocal
            )
        wrapper.action(
            value, onResult
        )
        // Results reported after the action returns are dropped
        observerLocal.element = null
    }
}
