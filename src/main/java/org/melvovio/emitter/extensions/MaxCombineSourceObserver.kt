/*
 * Takes the maximum of firstValue and each incoming value, then sends it through a forwarder whose
 * reference is cleared right after.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class MaxCombineSourceObserver<T : Comparable<T>>(
    val observer: (T) -> Unit,
    val owner: MaxCombineSourceEmitter<T>
) : (T) -> Unit {

    override fun invoke(value: T) {
        val observerLocal = Ref.ObjectRef<((T) -> Unit)?>()
        observerLocal.element = observer
        // With firstValue 5, a value of 3 gives 5, a value of 8 gives 8, and a tie gives value.
        MaxCombineResultForwarder(observerLocal) (if (owner.firstValue > value) owner.firstValue else value)
        observerLocal.element = null
    }
}
