/*
 * For each value, holds the downstream observer in a new holder, delivers receiver === value
 * through the result observer, then clears the holder so that result observer stops forwarding.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class MapIsEqualsByReferenceReverseObserver(
    private val observer: (Boolean) -> Unit,
    private val owner: MapIsEqualsByReferenceReverseEmitter,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        val observerLocal = Ref.ObjectRef<((Boolean) -> Unit)?>()
        observerLocal.element = observer

        MapIsEqualsByReferenceReverseResultObserver(
            observerLocal = observerLocal,
        )(
            owner.receiver === value
        )

        // Release the observer once the mapped value is delivered
        observerLocal.element = null
    }
}
