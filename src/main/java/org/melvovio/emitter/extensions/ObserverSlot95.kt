/*
 * Forwards each action result to the observer held in a shared reference, and drops results once
 * that reference is null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ObserverSlot95<E2 : Any>(
    private val observerLocal: Ref.ObjectRef<((E2) -> Unit)?>
) : (E2) -> Unit {

    override fun invoke(
        event: E2
    ) = handle(
        event = event
    )

    fun handle(
        event: E2
    ) {
        val observer = observerLocal.element ?: return
        observer(event)
    }

}
