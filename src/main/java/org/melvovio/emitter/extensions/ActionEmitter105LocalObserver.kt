/*
 * Forwards each result to the observer held in a shared reference, and does nothing once that
 * reference is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionEmitter105LocalObserver<V>(private val observerLocal: Ref.ObjectRef<((V) -> Unit)?>) :
    (V) -> Unit {
    override fun invoke(result: V) {
        observerLocal.element?.invoke(result)
    }
}
