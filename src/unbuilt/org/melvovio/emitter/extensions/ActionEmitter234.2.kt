/*
 * Routes each value from the wrapped emitter through action, which may forward zero or more
 * results to the observer by calling next.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter234<T>(
    private val wrappedEmitter: Emitter<T>,
    private val action: (value: T, next: (T) -> Unit) -> Unit,
) : Emitter<T> {

    /**
     * Returns whatever wrappedEmitter.observe returns.
     */
    override fun observe(observer: (T) -> Unit): () -> Unit = wrappedEmitter.observe(
        observer = { value ->
            // next forwards results only while action is running
            var observerLocal: ((T) -> Unit)? = observer
            action(value) { result -> observerLocal?.invoke(result) }
            observerLocal = null
        }
    )
}
