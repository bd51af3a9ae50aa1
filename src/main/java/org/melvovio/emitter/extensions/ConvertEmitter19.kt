/*
 * Maps each source value through converter and hands the result straight to observer, exactly one
 * output per input, synchronously.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

class ConvertEmitter19<Input, Output>(
    private val source: Emitter<Input>,
    private val converter: (Input) -> Output,
) : Emitter<Output> {

    override fun observe(observer: (Output) -> Unit): () -> Unit = source.observe { value ->
        val observerRef = Ref.ObjectRef<((Output) -> Unit)?>()
        observerRef.element = observer
        // The holder was just set, so this call always runs; converter executes inside the source
        // callback.
        observerRef.element?.invoke(converter.invoke(value))
        observerRef.element = null
    }

}
