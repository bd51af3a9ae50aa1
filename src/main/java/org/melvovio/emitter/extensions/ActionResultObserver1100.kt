/*
 * Forwards results to the slot's current observer, dropping them once the slot holds null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionResultObserver1100<R>(
    private val observerLocal: Ref.ObjectRef<((R) -> Unit)?>,
) : (R) -> Unit {

    override fun invoke(result: R) {
        observerLocal.element?.invoke(result)
    }
}
