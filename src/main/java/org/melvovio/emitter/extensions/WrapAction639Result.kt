/*
 * Relays each result, null included, to the subscriber while the holder is set; the null check
 * applies only to the holder.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrapAction639Result<I : Any?>(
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
