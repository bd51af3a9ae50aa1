package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter166<A, B>(
    private val wrapped: Emitter<A>,
    internal val action: (A, (B) -> Unit) -> Unit
) : Emitter<B> {

    override fun observe(observer: (B) -> Unit): () -> Unit {
        return wrapped.observe { value ->
            // Results passed to the callback after the action has returned are dropped
            var observerLocal: ((B) -> Unit)? = observer
            action(value) { result -> observerLocal?.invoke(result) }
            // Cleared only after action returns, so any number of results sent synchronously,
            // including none, still reach observer.
            observerLocal = null
        }
    }
}
