package org.melvovio.emitter.extensions

internal class ActionEmitter3<I : Any, O : Any>(
    private val wrapped: org.melvovio.emitter.Emitter<I>,
    private val action: (value: I, onResult: (O) -> Unit) -> Unit
) : org.melvovio.emitter.Emitter<O> {

    override fun observe(
        observer: (value: O) -> Unit
    ): () -> Unit {
        // The disposer returned here is the wrapped emitter's own, so disposing it stops this
        // chain.
        return wrapped.observe { value ->
            var observerLocal: ((value: O) -> Unit)? = observer
            // The action may call onResult any number of times while it runs; each of those calls
            // reaches the observer, but a call made after the action returns finds null.
            this.action(value) { result ->
                observerLocal?.invoke(result)
            }
            // Results delivered after the action has returned are ignored
            observerLocal = null
        }
    }
}
