/*
 * Passes each non-null result to the held observer, and does nothing once the holder has been
 * cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionEmitter537ResultObserver<T2>(private val observerLocal: Ref.ObjectRef<((T2) -> Unit)?>) : (T2) -> Unit {

    override fun invoke(p1: T2) {
        emit(p1)
    }

    private fun emit(result: T2) {
        observerLocal.element?.invoke(result)
    }

}
