/*
 * Converts each upstream value with the owner's converter and hands the result to the downstream
 * observer. Delivery goes through a holder made fresh for each value, and that holder is cleared
 * after delivery.
 */
package org.melvovio.emitter.extensions

class MapEmitterAObserver<A, B> : (A) -> Unit {
    constructor(observer: (B) -> Unit, owner: MapEmitterA<A, B>) : super() {
        this.observer = observer
        this.owner = owner
    }
    val observer: (B) -> Unit
    val owner: MapEmitterA<A, B>
    override fun invoke(value: A) {
        val observerLocal = kotlin.jvm.internal.Ref.ObjectRef<((B) -> Unit)?>()
        observerLocal.element = this.observer
        val onResult: (B) -> Unit = org.melvovio.emitter.extensions.MapEmitterAResultObserver(observerLocal)
        val converter = owner.converter
        // A null result from the converter is still delivered, unlike in the filter observers.
        onResult(converter(value))
        // Results reported after this value has been handled are dropped
        observerLocal.element = null
    }
}
