/*
 * Passes the computed Boolean to the observer kept in the shared holder, and calls nothing if that
 * holder is null.
 */
package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

internal class MapIsEmptyResultObserver(
    private val observerLocal: Ref.ObjectRef<((Boolean) -> Unit)?>
) : (Boolean) -> Unit {

    override fun invoke(
        result: Boolean
    ) {
        observerLocal.element?.invoke(result)
    }
}
