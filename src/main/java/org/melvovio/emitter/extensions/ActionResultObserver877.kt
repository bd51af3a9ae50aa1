/*
 * Forwards each result to the observer held in the shared reference, dropping it once that
 * reference is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionResultObserver877<P>(
    private val observerLocal: Ref.ObjectRef<((P) -> Unit)?>
) :
    (P) -> Unit {

    override fun invoke(result: P) {
        observerLocal.element?.invoke(result)
    }
}
