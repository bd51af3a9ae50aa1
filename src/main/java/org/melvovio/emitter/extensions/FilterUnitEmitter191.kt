/*
 * Forwards each Unit event from source to observer only when predicate returns true for it.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

class FilterUnitEmitter191(
    private val source: Emitter<Unit>,
    private val predicate: (Unit) -> Boolean,
) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit): () -> Unit = source.observe { value ->
        val observerRef = Ref.ObjectRef<((Unit) -> Unit)?>()
        observerRef.element = observer
        if (predicate.invoke(value)) {
            // Emits the Unit constant rather than value; since both are Unit, the observer sees
            // the same object.
            observerRef.element?.invoke(Unit)
        }
        observerRef.element = null
    }
}
