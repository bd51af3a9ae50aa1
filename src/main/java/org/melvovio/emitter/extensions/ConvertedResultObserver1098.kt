/*
 * Passes the converted value to the slot's observer, ignoring it once the slot is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ConvertedResultObserver1098<R>(
    private val observerLocal: Ref.ObjectRef<((R) -> Unit)?>,
) : (R) -> Unit {

    override fun invoke(result: R) {
        observerLocal.element?.invoke(result)
    }
}
