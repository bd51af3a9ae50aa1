/*
 * For each value, holds the downstream observer in a new holder, delivers receiver > value with no
 * cast on value, e.g. receiver 10 with value 10 gives false, then clears the holder.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class MapIsLargeThanReverseObserver(
    private val observer: (Boolean) -> Unit,
    private val owner: MapIsLargeThanReverseEmitter,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        val observerLocal = Ref.ObjectRef<((Boolean) -> Unit)?>()
        observerLocal.element = observer

        MapIsLargeThanReverseResultObserver(
            observerLocal = observerLocal,
        )(
            owner.receiver > value
        )

        // Release the observer once the mapped value is delivered
        observerLocal.element = null
    }
}
