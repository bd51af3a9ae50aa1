package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

// Forwards a result only while the ref still holds the observer
internal class ResultCallback<V_>(private val observerLocal: Ref.ObjectRef<((V_?) -> Unit)?>) : (V_?) -> Unit {
    override fun invoke(result: V_?) {
        // Once the ref is cleared, calls do nothing rather than throw.
        observerLocal.element?.invoke(result)
    }
}
