/*
 * Forwards each value to the slot's observer, and does nothing once the slot is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class Wrap1178Result<T>(
    private val observerLocal: Ref.ObjectRef<((T) -> Unit)?>
)  : (T) -> Unit {
    override fun invoke(p1: T) {
        observerLocal.element?.invoke(p1)
    }
}
