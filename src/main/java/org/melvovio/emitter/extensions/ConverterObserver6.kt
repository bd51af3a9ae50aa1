/*
 * Converts each incoming value with the owner's converter and passes the result to the observer
 * through a callback that reads a shared holder.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ConverterObserver6<T: Any, R: Any>(
    private val observer: (R) -> Unit,
    private val owner: ConverterEmitter6<T, R>
) : (T) -> Unit {

    override fun invoke(p1: T) {
        val observerLocal = Ref.ObjectRef<((R) -> Unit)?>().also { it.element = observer }
        // The converter runs before the callback is invoked; if it throws, the exception
        // propagates and the observer gets nothing for that value.
        ConverterResultCallback6<T, R>(observerLocal).invoke(owner.converter(p1))
        // Results delivered after the conversion returns are dropped
        observerLocal.element = null
    }

}
