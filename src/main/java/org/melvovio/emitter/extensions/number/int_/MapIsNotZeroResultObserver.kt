/*
 * Forwards each Boolean to the observer in the shared reference, and skips the call when the
 * reference holds null after clearing.
 */
package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

class MapIsNotZeroResultObserver(
    private val observerLocal: Ref.ObjectRef<((Boolean) -> Unit)?>,
) : (Boolean) -> Unit {

    override fun invoke(
        result: Boolean,
    ) {
        observerLocal.element?.invoke(result)
    }
}
