/*
 * Passes each result, null included, to the subscriber held in the shared holder, and stops once
 * the observer has cleared it.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrapAction642Result<I : Any?>(
    private val observerLocal: Ref.ObjectRef<((I) -> Unit)?>
) : (I) -> Unit {

    override fun invoke(result: I) {
        val observer: ((I) -> Unit)? =
            observerLocal.element
        if (observer != null) {
            observer(result)
        }
    }
}
