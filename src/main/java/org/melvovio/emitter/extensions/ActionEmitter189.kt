/*
 * Runs action on each source value and forwards each result reported through the callback to
 * observer while that run lasts, keeping the value type.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

class ActionEmitter189<Value>(
    private val source: Emitter<Value>,
    private val action: (value: Value, callback: (Value) -> Unit) -> Unit,
) : Emitter<Value> {

    override fun observe(observer: (Value) -> Unit): () -> Unit = source.observe { value ->
        val observerRef = Ref.ObjectRef<((Value) -> Unit)?>()
        observerRef.element = observer
        // A result need not equal the input, and action may report none or several per value.
        action.invoke(value) { result -> observerRef.element?.invoke(result ) }
        // Callbacks arriving after the action has returned are ignored
        observerRef.element = null
    }

}
