/*
 * Passes Unit to the held observer while the holder is set, and drops it once the holder is
 * cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class FilteredEmitter206ResultObserver(
    private val observerLocal: Ref.ObjectRef<((Unit) -> Unit)?>
) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        observerLocal.element?.invoke(result)
    }
}
