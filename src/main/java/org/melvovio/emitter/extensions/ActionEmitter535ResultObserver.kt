/*
 * Forwards an action's results to the observer in the shared holder, and drops them once the
 * holder is cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionEmitter535ResultObserver<T2>(private val observerLocal: Ref.ObjectRef<((T2) -> Unit)?>) : (T2) -> Unit {

    override fun invoke(p1: T2) {
        emit(p1)
    }

    private fun emit(result: T2) {
        observerLocal.element?.invoke(result)
    }

}
