/*
 * Relays each result, null included, to the subscriber in the shared holder, and does nothing once
 * the observer has emptied it.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrapAction644Result<I : Any?>(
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
