/*
 * Forwards each result to the subscriber found in the shared holder, and skips delivery once the
 * observer has emptied it.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrapAction640Result<I : Any>(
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
