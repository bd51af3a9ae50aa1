/*
 * Holds the downstream observer in a fresh holder for each value, delivers value.compareTo(other)
 * > 0, then clears the holder.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class MapIsLargeThanObserver(
    private val observer: (Boolean) -> Unit,
    private val owner: MapIsLargeThanEmitter,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {

        val observerLocal = Ref.ObjectRef<((Boolean) -> Unit)?>()
        observerLocal.element = observer

        // For example, 5 against 3 gives true and equal values give false; a null or
        // non-Comparable value fails the cast.
        MapIsLargeThanResultObserver(
            observerLocal = observerLocal
        )(
            ((value as Comparable<Any?>)) > owner.other
        )

        // Release the observer once the mapped value is delivered
        observerLocal.element = null
    }
}
