package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionEmitter658Observer<T: Any?, R: Any?>(private val observer: (R) -> Unit, private val action: (T, (R) -> Unit) -> Unit) : (T) -> Unit {

    override fun invoke(p1: T) {
        // A fresh holder per value means only callbacks made while the action runs reach the
        // observer.
        val observerLocal = Ref.ObjectRef<((R) -> Unit)?>()
        observerLocal.element = observer
        action.invoke(p1, ActionEmitter658ResultObserver(observerLocal))
        // Detach the observer so that later calls of the result callback are ignored
        observerLocal.element = null
    }


}
