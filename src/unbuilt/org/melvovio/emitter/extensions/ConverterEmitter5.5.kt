/*
 * Maps each value from the wrapped emitter through the converter and passes the result to the
 * observer.
 */
package org.melvovio.emitter.extensions

internal class InlineConverterEmitter5<I : Any, O: Any>(
    private val wrapped: org.melvovio.emitter.Emitter<I>,
    private val converter: (value: I) -> O
) : org.melvovio.emitter.Emitter<O> {

    override fun observe(
        observer: (value: O) -> Unit
    ): () -> Unit {
        // The disposer returned here is the wrapped emitter's own, so disposing it stops this
        // chain.
        return wrapped.observe { value ->
            var observerLocal: ((value: O) -> Unit)? = observer
            val onResult = { newValue: O ->
                observerLocal?.invoke(newValue)
            }
            // The converter runs synchronously, so its result reaches the observer before
            // observerLocal is cleared; if the converter throws, the exception leaves this
            // callback.
            onResult(converter(value))
            // Results delivered after the conversion has returned are ignored
            observerLocal = null
        }
    }
}
