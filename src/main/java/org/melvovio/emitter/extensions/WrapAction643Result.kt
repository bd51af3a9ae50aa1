/*
 * Forwards each result, even null, to the subscriber while the holder is set; a cleared holder
 * silently drops the result.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrapAction643Result<I : Any?>(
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
