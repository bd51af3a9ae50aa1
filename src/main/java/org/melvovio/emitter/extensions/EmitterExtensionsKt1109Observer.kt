/*
 * For each source value, calls the converter and passes its result straight on through a callback
 * backed by a per-call holder of the observer.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class EmitterExtensionsKt1109Observer<T : Any?>(
    private val observer: (Any?) -> Unit,
    private val wrapper: EmitterExtensionsKt1109<T>
) : (T) -> Unit {
    override fun invoke(value: T) {
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        val onResult =
            EmitterExtensionsKt1109ResultObserver(
                observerLocal
            )
        onResult.invoke(
            wrapper.converter.invoke(
                value,
            )
        )
        // After clearing, any further call on the callback does nothing.
        observerLocal.element = null
    }
}
