/*
 * Adapts a B observer into an A observer. Each A runs outer.action with a result callback that
 * reads a shared mutable observer slot.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class Action1182Observer<A, B>(
    private val observer: (B) -> Unit,
    private val outer: Action1182Emitter<A, B>
)  : (A) -> Unit {
    override fun invoke(p1: A) {
        // A new slot is made on every call, so the callbacks from separate invocations never share
        // one.
        val observerLocal = Ref.ObjectRef<((B) -> Unit)?>()
        observerLocal.element = observer
        outer.action(
          p1,
          Action1182Result(observerLocal)
        )
        // results delivered after the action returns are dropped
        observerLocal.element = null
    }
}
