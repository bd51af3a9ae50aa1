/*
 * For each source value, wraps the downstream observer in a fresh holder, passes the identity
 * result through a result observer, then clears the holder.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class MapIsEqualsByReferenceObserver(
    private val observer: (Boolean) -> Unit,
    private val owner: MapIsEqualsByReferenceEmitter,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        val observerLocal = Ref.ObjectRef<((Boolean) -> Unit)?>()
        observerLocal.element = observer

        // The same instance as other gives true; an equal but separate instance gives false.
        MapIsEqualsByReferenceResultObserver(
            observerLocal = observerLocal
        )(
            value === owner.other
        )

        // Release the observer once the mapped value is delivered
        observerLocal.element = null
    }
}
