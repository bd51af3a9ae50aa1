/*
 * Runs action on each source value and passes every callback call made during that run to observer
 * as Unit; observe returns whatever source.observe returns.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

class ActionEmitter188<Value>(
    private val source: Emitter<Value>,
    private val action: (value: Value, callback: (Unit) -> Unit) -> Unit,
) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit): () -> Unit = source.observe { value ->
        val observerRef = Ref.ObjectRef<((Unit) -> Unit)?>()
        // Each value gets a fresh holder, so a late call from an older value's callback finds
        // null.
        observerRef.element = observer
        action.invoke(value) { observerRef.element?.invoke(Unit) }
        // Callbacks arriving after the action has returned are ignored
        observerRef.element = null
    }

}
