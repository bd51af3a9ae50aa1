/*
 * Forwards a converted value to the observer in the shared holder, or drops it if the holder has
 * been cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ConvertingEmitter533ResultObserver<T2>(private val observerLocal: Ref.ObjectRef<((T2) -> Unit)?>) : (T2) -> Unit {

    override fun invoke(p1: T2) {
        emit(p1)
    }

    private fun emit(result: T2) {
        observerLocal.element?.invoke(result)
    }

}
