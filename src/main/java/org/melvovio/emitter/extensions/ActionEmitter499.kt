/*
 * Passes each value from the wrapped emitter to action, whose callback forwards any number of
 * results to the observer; the returned stop function is the wrapped emitter's own.
 */
package org.melvovio.emitter.extensions

class ActionEmitter499<T : Any>(
    private val wrapped: org.melvovio.emitter.Emitter<T>,
    private val action: kotlin.Function2<T, kotlin.Function1<T, kotlin.Unit>, kotlin.Unit>
) :
    org.melvovio.emitter.Emitter<T> {
    
    override fun observe(observer: kotlin.Function1<T, kotlin.Unit>): () -> kotlin.Unit {
        return wrapped.observe() { value ->
            // Results delivered after the action has returned are dropped
            var observerLocal: kotlin.Function1<T, kotlin.Unit>? = observer
            action(
                value
            ) { result ->
                observerLocal?.invoke(result)
            }
            // The observerLocal is created anew for each value, so clearing it here cuts off only
            // this value's callback and the next value reopens delivery.
            observerLocal = null
        }
    }
    
}
