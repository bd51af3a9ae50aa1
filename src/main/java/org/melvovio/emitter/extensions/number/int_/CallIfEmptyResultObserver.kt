/*
 * Forwards a Unit result to the observer in the shared holder, and drops it once the owning call
 * has set that holder to null.
 */
package org.melvovio.emitter.extensions.number.int_

import kotlin.jvm.internal.Ref

internal class CallIfEmptyResultObserver(
    private val observerLocal: Ref.ObjectRef<((Unit) -> Unit)?>
) : (Unit) -> Unit {

    override fun invoke(
        result: Unit
    ) {
        observerLocal.element?.invoke(result)
    }
}
