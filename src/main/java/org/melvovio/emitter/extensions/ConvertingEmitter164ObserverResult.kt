/*
 * Forwards each result to whatever observer the shared box currently holds, and does nothing once
 * the box has been cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref.ObjectRef

class ConvertingEmitter164ObserverResult<O>(
    private val observerLocal: ObjectRef<((O) -> Unit)?>
) : (O) -> Unit {
    override fun invoke(result: O) {
        observerLocal.element?.invoke(result)
    }
}
