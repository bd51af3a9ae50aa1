/*
 * Forwards a reported result to the observer in the holder; a cleared holder means the result is
 * ignored.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class EmitterExtensionsKt1106ResultObserver(
    private val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        observerLocal.element?.invoke(
            result
        )
        return
    }
}
