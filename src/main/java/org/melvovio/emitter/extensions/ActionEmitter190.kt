/*
 * Converts each Input from source into zero or more Outputs by running action and forwarding every
 * Output it reports through the callback to observer before action returns.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

class ActionEmitter190<Input, Output>(
    private val source: Emitter<Input>,
    private val action: (input: Input, callback: (Output) -> Unit) -> Unit,
) : Emitter<Output> {

    /**
     * The returned function is the one source.observe gives back.
     */
    override fun observe(observer: (Output) -> Unit): () -> Unit = source.observe { value ->
        val observerRef = Ref.ObjectRef<((Output) -> Unit)?>()
        observerRef.element = observer
        action.invoke(value) { result -> observerRef.element?.invoke(result) }
        // Callbacks arriving after the action has returned are ignored
        observerRef.element = null
    }
}
