/*
 * Lets the action turn each source value into zero or more outputs by calling the callback it is
 * given.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

internal class ActionEmitter<in In: Any, out Out: Any>(
    private val source: Emitter<In>,
    private val action: In.(завершитьВыполнение: (Out) -> Unit) -> Unit
) : Emitter<Out> {

    override fun observe(observer: (Out) -> Unit) = source.observe(object : (In) -> Unit {

        override fun invoke(value: In) {
            val observerLocal = Ref.ObjectRef<((Out) -> Unit)?>()
            observerLocal.element = observer
            action(value, ObserverForwarder(observerLocal))
            // Outputs reach the observer only while action runs; a callback kept and called
            // afterwards does nothing.
            observerLocal.element = null
        }
    })
}
