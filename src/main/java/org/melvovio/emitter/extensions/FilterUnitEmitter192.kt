/*
 * Lets a Unit event from source reach observer only when predicate returns true for it; rejected
 * events are dropped silently.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

class FilterUnitEmitter192(
    private val source: Emitter<Unit>,
    private val predicate: (Unit) -> Boolean,
) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit): () -> Unit = source.observe { value ->
        val observerRef = Ref.ObjectRef<((Unit) -> Unit)?>()
        observerRef.element = observer
        if (predicate.invoke(value)) {
            // Sends the Unit constant; the received value is only consulted by predicate.
            observerRef.element?.invoke(Unit)
        }
        observerRef.element = null
    }
}
