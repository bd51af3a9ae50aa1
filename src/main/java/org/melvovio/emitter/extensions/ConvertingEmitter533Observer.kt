/*
 * Applies the outer emitter's converter to each source value as it arrives and hands the converted
 * value straight to the downstream observer through a result observer.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ConvertingEmitter533Observer<T, T2>(
    private val observer: (T2) -> Unit,
    private val outer: ConvertingEmitter533<T, T2>
) : (T) -> Unit {

    override fun invoke(p1: T) {
        emit(p1)
    }

    private fun emit(t: T) {
        val observerLocal = Ref.ObjectRef<((T2) -> Unit)?>()
        observerLocal.element = observer
        // The converter runs first, so if it throws, the observer receives nothing for that value.
        ConvertingEmitter533ResultObserver(observerLocal).invoke(outer.converter.invoke(t))
        // Results delivered after this call are ignored
        observerLocal.element = null
    }

}
