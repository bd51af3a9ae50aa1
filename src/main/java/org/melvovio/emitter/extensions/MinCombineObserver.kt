package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

class MinCombineObserver<T : Comparable<T>>(
    val observer: (Emitter<T>) -> Unit,
    val owner: MinCombineEmitter<T>,
) : (T) -> Unit {

    // Each first value becomes an emitter of minima against the second source.
    override fun invoke(value: T) {
        val observerLocal = Ref.ObjectRef<((Emitter<T>) -> Unit)?>()
        observerLocal.element = observer
        // Each wrapped value gets a fresh inner emitter that keeps that value as firstValue.
        MinCombineForwarder(observerLocal) (MinCombineSourceEmitter(owner.secondSource, value, this))
        // Clearing the ref makes the forwarder drop anything it is invoked with later.
        observerLocal.element = null
    }
}
