/*
 * Handles each upstream value for one filter subscription. It tests the value with the owner's
 * predicate and passes accepted values to the downstream observer. Delivery goes through a holder
 * made fresh for each value, and that holder is cleared afterwards.
 */
package org.melvovio.emitter.extensions

class FilterEmitterCObserver<T> : (T) -> Unit {
    constructor(observer: (T) -> Unit, owner: FilterEmitterC<T>) : super() {
        this.observer = observer
        this.owner = owner
    }
    val observer: (T) -> Unit
    val owner: FilterEmitterC<T>
    override fun invoke(value: T) {
        val observerLocal = kotlin.jvm.internal.Ref.ObjectRef<((T) -> Unit)?>()
        observerLocal.element = this.observer
        val onResult: (T) -> Unit = org.melvovio.emitter.extensions.FilterEmitterCResultObserver(observerLocal)
        val takeIfPredicate = owner.predicate
        val takeIfValue = value
        val takeIfResult = if (takeIfPredicate.invoke(takeIfValue)) takeIfValue else null
        // A null value is never passed on, even when the predicate accepts it.
        if (takeIfResult != null) {
            val letValue: T = takeIfResult
            onResult.invoke(letValue)
        }
        // Results reported after this value has been handled are dropped
        observerLocal.element = null
    }
}
