/*
 * The callback handed to the action passes each result to the subscriber in the shared holder, and
 * does nothing once that holder is cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrapAction638Result<I : Any>(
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
