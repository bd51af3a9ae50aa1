/*
 * Forwards each boolean result to whatever observer a shared mutable reference holds at that
 * moment, and drops results while it is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class NotSameObserver(
    private val observerLocal: Ref.ObjectRef<((Boolean) -> Unit)?>
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        observerLocal.element?.invoke(result)
    }
}
