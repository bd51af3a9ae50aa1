/*
 * Passes a mapped Boolean to the referenced observer, and does nothing once the value observer has
 * cleared that reference to null.
 */
package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

class MapIsPositiveResultObserver(
    private val observerLocal: Ref.ObjectRef<((Boolean) -> Unit)?>,
) : (Boolean) -> Unit {

    override fun invoke(
        result: Boolean,
    ) {
        observerLocal.element?.invoke(result)
    }
}
