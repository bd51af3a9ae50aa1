/*
 * Maps each value from the source through the converter and passes exactly one result to the
 * observer. The function that source.observe returns is the cancel function.
 */
package org.melvovio.emitter.extensions

class ConvertedEmitter865<S : Any?, T : Any?>(
    private val source: org.melvovio.emitter.Emitter<S>,
    private val converter: (S) -> T,
) : org.melvovio.emitter.Emitter<T> {

    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit = source.observe { value: S ->
        val observerLocal: kotlin.jvm.internal.Ref.ObjectRef<((T) -> Unit)?> = kotlin.jvm.internal.Ref.ObjectRef()
        observerLocal.element = observer
        val onResult: (T) -> Unit = { result: T -> observerLocal.element?.invoke(result) }
        // The converter runs first, so if it throws, the exception reaches the source's callback
        // and the observer gets nothing.
        onResult(converter(value))
        observerLocal.element = null
    }

}
