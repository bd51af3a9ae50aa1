/*
 * Delivers a passing array through the shared holder, and a result arriving after the filter
 * clears that holder has no target.
 */
package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

internal class FilterNotEmptyResultObserver(
    private val observerLocal: Ref.ObjectRef<((ShortArray) -> Unit)?>
) : (ShortArray) -> Unit {

    override fun invoke(
        result: ShortArray
    ) {
        observerLocal.element?.invoke(result)
    }
}
