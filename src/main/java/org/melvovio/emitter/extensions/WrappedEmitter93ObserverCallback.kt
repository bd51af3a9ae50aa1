/*
 * Forwards results to the holder's current observer; does nothing after the holder is nulled.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrappedEmitter93ObserverCallback(
    private val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        observerLocal.element?.invoke(result)
    }
}
