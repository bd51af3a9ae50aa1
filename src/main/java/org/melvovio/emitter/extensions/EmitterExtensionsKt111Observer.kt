/*
 * Converts each source value and forwards the result synchronously through a callback that reads
 * the observer from a holder made for this call.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class EmitterExtensionsKt111Observer<T : Any?>(
    private val observer: (Any?) -> Unit,
    private val wrapper: EmitterExtensionsKt111<T>
) : (T) -> Unit {
    override fun invoke(value: T) {
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        val onResult =
            EmitterExtensionsKt111ResultObserver(
                observerLocal
            )
        onResult.invoke(
            wrapper.converter.invoke(
                value
            )
        )
        // Emptying the holder makes any later use of this callback a no-op.
        observerLocal.element = null
    }
}
