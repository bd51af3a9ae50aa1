/*
 * Forwards each event to the observer held in a shared reference, and silently drops events once
 * that reference has been cleared to null.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ObserverSlot949<
        E2 : Any
        >(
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
