/*
 * Passes a converted value to the observer held in the shared reference, unless that reference is
 * null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ConvertResultObserver879<P>(
    private val observerLocal: Ref.ObjectRef<((P) -> Unit)?>
) :
    (P) -> Unit {

    override fun invoke(result: P) {
        observerLocal.element?.invoke(result)
    }
}
