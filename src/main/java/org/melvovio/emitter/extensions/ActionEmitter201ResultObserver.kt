/*
 * Forwards each result to the held observer, or does nothing once the holder is cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionEmitter201ResultObserver<O>(
    private val observerLocal: Ref.ObjectRef<((O) -> Unit)?>
) : (O) -> Unit {
    override fun invoke(result: O) {
        observerLocal.element?.invoke(result)
    }
}
