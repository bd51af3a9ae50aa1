/*
 * Takes the minimum of firstValue and each incoming value, then sends it through a forwarder whose
 * reference is cleared right after.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class MinCombineSourceObserver<T : Comparable<T>>(
    val observer: (T) -> Unit,
    val owner: MinCombineSourceEmitter<T>,
) : (T) -> Unit {

    override fun invoke(value: T) {
        val observerLocal = Ref.ObjectRef<((T) -> Unit)?>()
        observerLocal.element = observer
        // With firstValue 5, a value of 8 gives 5, a value of 3 gives 3, and a tie gives value.
        MinCombineResultForwarder(observerLocal) (if (owner.firstValue < value) owner.firstValue else value)
        observerLocal.element = null
    }
}
