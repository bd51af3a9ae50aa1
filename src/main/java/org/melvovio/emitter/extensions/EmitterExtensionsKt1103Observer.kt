/*
 * For each source value, runs the wrapper's action with a callback built around a holder
 * containing the downstream observer, then empties that holder once the action returns.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class EmitterExtensionsKt1103Observer<T : Any?>(
    private val observer: (Any?) -> Unit,
    private val wrapper: EmitterExtensionsKt1103<T>
) : (T) -> Unit {
    override fun invoke(value: T) {
        // A new holder is made for every value, so clearing it after one action never affects the
        // results of another value.
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        val onResult =
            ActionResultObserver1103(
                observerLocal
            )
        wrapper.action(
            value, onResult
        )
        // Results reported after the action returns are dropped
        observerLocal.element = null
    }
}
