/*
 * Converts each source value with the outer emitter's converter as it arrives and passes the
 * result, possibly null, directly to the downstream observer.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ConvertingEmitter534Observer<T, T2>(
    private val observer: (T2?) -> Unit,
    private val outer: ConvertingEmitter534<T, T2>
) : (T) -> Unit {

    override fun invoke(p1: T) {
        emit(p1)
    }

    private fun emit(t: T) {
        val observerLocal = Ref.ObjectRef<((T2?) -> Unit)?>()
        observerLocal.element = observer
        // A null from the converter reaches the observer unchanged, and if the converter throws,
        // the observer receives nothing.
        ConvertingEmitter534ResultObserver(observerLocal).invoke(outer.converter.invoke(t))
        // Results delivered after this call are ignored
        observerLocal.element = null
    }

}
