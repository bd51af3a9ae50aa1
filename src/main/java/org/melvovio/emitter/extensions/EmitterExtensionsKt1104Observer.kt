/*
 * Handles one source value: puts the observer in a per-call holder, runs the action with a
 * callback that reads that holder, and clears it after the action returns.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class EmitterExtensionsKt1104Observer<T : Any?>(
    private val observer: (Any?) -> Unit,
    private val wrapper: EmitterExtensionsKt1104<T>
) : (T) -> Unit {
    override fun invoke(value: T) {
        // Created anew on every value, so the action for one value can never silence the results
        // of another.
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        val onResult =
            EmitterExtensionsKt1104ResultObserver(
                observerLocal
            )
        wrapper.action(
            value, onResult
        )
        // Results reported after the action returns are dropped
        observerLocal.element = null
    }
}
