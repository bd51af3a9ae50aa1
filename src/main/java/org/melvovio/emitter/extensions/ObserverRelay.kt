/*
 * Forwards each result to whatever function the shared Ref currently holds; once its element is
 * set to null, results are dropped.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

private class ObserverRelay<R>(
    private val observerLocal: Ref.ObjectRef<((R) -> Unit)?>,
) : (R) -> Unit {
    override fun invoke(result: R) {
        observerLocal.element?.invoke(result)
    }
}
