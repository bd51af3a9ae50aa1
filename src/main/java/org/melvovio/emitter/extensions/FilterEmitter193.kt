/*
 * Passes on only the source values that predicate accepts, unchanged and in arrival order;
 * predicate still runs on a null value before the null check drops it.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

class FilterEmitter193<Value>(
    private val source: Emitter<Value>,
    private val predicate: (Value) -> Boolean,
) : Emitter<Value> {

    override fun observe(observer: (Value) -> Unit): () -> Unit = source.observe { value ->
        val observerRef = Ref.ObjectRef<((Value) -> Unit)?>()
        observerRef.element = observer
        // Null values are never passed on, even when the predicate accepts them
        if (predicate.invoke(value) && value != null) {
            // Example: with predicate { it > 0 }, 3 is forwarded and -1 is dropped.
            observerRef.element?.invoke(value)
        }
        observerRef.element = null
    }
}
