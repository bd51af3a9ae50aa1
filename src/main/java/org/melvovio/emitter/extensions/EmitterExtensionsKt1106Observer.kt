/*
 * Runs the action for each source value with a callback that forwards to the observer held in a
 * per-call holder, clearing it afterwards.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class EmitterExtensionsKt1106Observer<T : Any?>(
    private val observer: (Any?) -> Unit,
    private val wrapper: EmitterExtensionsKt1106<T>
) : (T) -> Unit {
    override fun invoke(value: T) {
        // Holder shared with the callback and created per value; an action may report zero, one or
        // several results before returning.
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        val onResult =
            EmitterExtensionsKt1106ResultObserver(
                observerLocal
            )
        wrapper.action(
            value, onResult
        )
        // Results reported after the action returns are dropped
        observerLocal.element = null
    }
}
