/*
 * Forwards each value to the observer held in the shared Ref, and ignores values once that
 * reference is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

private class ObserverCallback126<R : Any?>(
    private val observerLocal: Ref.ObjectRef<((R) -> Unit)?>,
) : (R) -> Unit {

    override fun invoke(valueNew: R) {
        val observerLocalLast = observerLocal.element
            ?: return
        observerLocalLast(valueNew)
    }
}
