package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

// Forwards the result only while the observer is still attached
private class ObserverLocalInvoker(
    private val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>
): (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // A null element drops the result silently instead of throwing.
        observerLocal.element?.invoke(result)
    }
}
