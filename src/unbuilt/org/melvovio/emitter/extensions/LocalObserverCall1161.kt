/*
 * Runs action on each value from the wrapped emitter and forwards what it posts to the observer;
 * unsubscribing calls the wrapped emitter's returned function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter1161<T, R>(
    private val wrapped: Emitter<T>,
    private val action: (value: T, postResult: (R) -> Unit) -> Unit,
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit,
    ): () -> Unit = wrapped.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        // Each value gets its own observerLocal, so a late post for an older value stays dropped.
        action(value) { result ->
            observerLocal?.invoke(result)
        }
        // Results posted after action returns are dropped
        observerLocal = null
    }
}
