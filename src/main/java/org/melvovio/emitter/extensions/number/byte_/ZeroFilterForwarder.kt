/*
 * Calls the function held in a Ref.ObjectRef and does nothing when that reference is null.
 */
package org.melvovio.emitter.extensions.number.byte_

import kotlin.jvm.internal.Ref

private class ZeroFilterForwarder(
    private val observerLocal: Ref.ObjectRef<(Byte) -> Unit>,
) : (Byte) -> Unit {
    override fun invoke(result: Byte) {
        observerLocal.element?.invoke(result)
    }
}
