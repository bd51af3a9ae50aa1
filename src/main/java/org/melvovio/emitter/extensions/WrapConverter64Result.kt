/*
 * Passes a converted value, null or not, to the subscriber unless the holder has already been
 * cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrapConverter64Result<B : Any?>(
    private val observerLocal: Ref.ObjectRef<((B?) -> Unit)?>
) : (B?) -> Unit {

    override fun invoke(result: B?) {
        val observer: ((B?) -> Unit)? =
            observerLocal.element
        if (observer != null) {
            observer(result)
        }
    }
}
