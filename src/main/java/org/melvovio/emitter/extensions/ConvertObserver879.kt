/*
 * Runs converter on each incoming value and passes the result through ConvertResultObserver879,
 * which calls the observer only while the shared reference still holds it.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ConvertObserver879<T, P>(
    private val outer: ConvertEmitter879<T, P>,
    val observer: (P) -> Unit
) :
    (T) -> Unit {


    override fun invoke(value: T) {
        val observerLocal = Ref.ObjectRef<((P) -> Unit)?>()
        observerLocal.element = observer //Released once the converted value is delivered
        ConvertResultObserver879(observerLocal).invoke(outer.converter(value))
        observerLocal.element = null
    }

}
