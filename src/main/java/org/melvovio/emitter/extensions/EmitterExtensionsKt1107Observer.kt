/*
 * On each source value, invokes the action with a callback tied to a fresh holder of the observer,
 * then clears the holder so later reports are ignored.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class EmitterExtensionsKt1107Observer<T : Any?>(
    private val observer: (Any?) -> Unit,
    private val wrapper: EmitterExtensionsKt1107<T>
) : (T) -> Unit {
    override fun invoke(value: T) {
        // One holder per value, so results from different values never share a holder.
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        val onResult =
            EmitterExtensionsKt1107ResultObserver(
                observerLocal
            )
        wrapper.action(
            value, onResult
        )
        // Results reported after the action returns are dropped
        observerLocal.element = null
    }
}
