/*
 * Each source value gets a fresh observer holder, and value == other is computed so that value's
 * equals decides, e.g. null against null gives true; the holder is cleared after delivery.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class MapIsEqualsObserver(
    private val observer: (Boolean) -> Unit,
    private val owner: MapIsEqualsEmitter,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        val observerLocal = Ref.ObjectRef<((Boolean) -> Unit)?>()
        observerLocal.element = observer

        MapIsEqualsResultObserver(
            observerLocal = observerLocal
        )(
            value == owner.other
        )

        // Release the observer once the mapped value is delivered
        observerLocal.element = null
    }
}
