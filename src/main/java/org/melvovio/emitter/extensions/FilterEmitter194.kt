/*
 * Forwards source values to observer unchanged, in order, only when predicate accepts them and
 * they are not null; predicate is evaluated first, even for null values.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

class FilterEmitter194<Value>(
    private val source: Emitter<Value>,
    private val predicate: (Value) -> Boolean,
) : Emitter<Value> {

    override fun observe(observer: (Value) -> Unit): () -> Unit = source.observe { value ->
        val observerRef = Ref.ObjectRef<((Value) -> Unit)?>()
        observerRef.element = observer
        // Null values are never passed on, even when the predicate accepts them
        if (predicate.invoke(value) && value != null) {
            // Example: with predicate { it.isNotEmpty() }, "a" is forwarded and "" is dropped.
            observerRef.element?.invoke(value)
        }
        observerRef.element = null
    }
}
