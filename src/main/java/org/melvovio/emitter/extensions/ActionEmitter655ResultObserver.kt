/*
 * Forwards results to the shared reference's observer, ignoring them once that reference is
 * cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionEmitter655ResultObserver<R: Any?>(private val observerLocal: Ref.ObjectRef<((R) -> Unit)?>) : (R) -> Unit {

    override fun invoke(p1: R) {
        observerLocal.element?.invoke(p1)
    }

}
