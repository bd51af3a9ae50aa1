/*
 * Converts each incoming event and passes the result through an ObserverSlot945 bound to a fresh
 * reference made for that event. The observer gets one value per event unless the converter
 * throws.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class MappedObserver945<
        E1 : Any,
        E2: Any
        >(
    private val observer: (E2) -> Unit,
    private val converter: (E1) -> E2
) : (E1) -> Unit {

    override fun invoke(
        event: E1
    ) {
        // Results reach the observer only until the reference is cleared below
        val observerLocal = Ref.ObjectRef<((E2) -> Unit)?>()
        observerLocal.element = observer
        ObserverSlot945(
            observerLocal = observerLocal
        ).handle(
            event = converter(event)
        )
        observerLocal.element = null
    }
}
