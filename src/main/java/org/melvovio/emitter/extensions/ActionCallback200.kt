package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

// Forwards a result only while the observer reference has not been cleared
class ActionCallback200<R>(
        private val observerLocal: Ref.ObjectRef<((R) -> Unit)?>) : Function1<R, Unit> {
    override fun invoke(value: R) {
        // Once element is null, results arriving later are silently dropped.
        observerLocal.element?.invoke(value)
    }
}
