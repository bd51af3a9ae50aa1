/*
 * Result callback that forwards to the observer in the shared holder, or does nothing once that
 * holder is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class EmitterExtensionsKt1105ResultObserver(
    private val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        observerLocal.element?.invoke(
            result
        )
        return
    }
}
