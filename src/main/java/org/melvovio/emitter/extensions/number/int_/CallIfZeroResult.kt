/*
 * Wraps a shared reference to an observer and calls it when invoked. Once the reference holds
 * null, invoking it does nothing.
 */
package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

class CallIfZeroResult(
    private val observerLocal: Ref.ObjectRef<((Unit) -> Unit)?>,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        observerLocal.element?.invoke(p1)
    }
}
