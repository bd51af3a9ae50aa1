/*
 * Maps each value from the wrapped emitter through converter and passes exactly one result per
 * value to the observer; the returned stop function is the wrapped emitter's own.
 */
package org.melvovio.emitter.extensions

class ConverterEmitter5<T : Any, V : Any>(
    private val wrapped: org.melvovio.emitter.Emitter<T>,
    private val converter: kotlin.Function1<T, V>
) :
    org.melvovio.emitter.Emitter<V> {
    
    override fun observe(observer: kotlin.Function1<V, kotlin.Unit>): () -> kotlin.Unit {
        return wrapped.observe() { value ->
            var observerLocal: kotlin.Function1<V, kotlin.Unit>? = observer
            // If converter throws, the exception escapes into the wrapped emitter's delivery call
            // and the observer gets nothing for that value.
            observerLocal?.invoke(
                converter(
                    value
                )
            )
            observerLocal = null
        }
    }
    
}
