/*
 * For each value, puts the downstream observer in a new holder and delivers receiver == value,
 * e.g. a null receiver with a null value gives true and with a non-null value gives false; the
 * holder is then cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class MapIsEqualsReverseObserver(
    private val observer: (Boolean) -> Unit,
    private val owner: MapIsEqualsReverseEmitter,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        val observerLocal = Ref.ObjectRef<((Boolean) -> Unit)?>()
        observerLocal.element = observer

        MapIsEqualsReverseResultObserver(
            observerLocal = observerLocal,
        )(
            owner.receiver == value
        )

        // Release the observer once the mapped value is delivered
        observerLocal.element = null
    }
}
