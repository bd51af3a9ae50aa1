/*
 * Maps each incoming value to its minimum with owner.second, then sends it through a forwarder
 * whose reference is cleared right after.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class MinMapObserver<T : Comparable<T>>(
    val observer: (T) -> Unit,
    val owner: MinMapEmitter<T>,
) : (T) -> Unit {

    override fun invoke(value: T) {
        val observerLocal = Ref.ObjectRef<((T) -> Unit)?>()
        observerLocal.element = observer
        // With second 4, a value of 2 gives 2, a value of 7 gives 4, and a tie gives second.
        MinMapForwarder(observerLocal) (if (value < owner.second) value else owner.second)
        observerLocal.element = null
    }
}
