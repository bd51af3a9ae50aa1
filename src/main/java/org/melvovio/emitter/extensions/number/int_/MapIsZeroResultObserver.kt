/*
 * Forwards each Boolean to the observer held in the shared reference, and is a no-op once it is
 * null.
 */
package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

class MapIsZeroResultObserver(
    private val observerLocal: Ref.ObjectRef<((Boolean) -> Unit)?>,
) : (Boolean) -> Unit {

    override fun invoke(
        result: Boolean,
    ) {
        observerLocal.element?.invoke(result)
    }
}
