/*
 * Delivers each result, even null, to the subscriber unless the holder was cleared; only the
 * holder is null-checked.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrapAction641Result<I : Any?>(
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
