package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Lets action deliver zero, one or several results per upstream value. Only results passed
 * synchronously reach the observer, and the returned function unsubscribes upstream.
 */
internal class ActionEmitter1301<T, R>(
    private val emitter: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit,
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit,
    ): () -> Unit {
        // The returned function is the upstream subscription's own unsubscriber. Each upstream
        // value gets its own callback, so detaching one value's callback never affects the next.
        return emitter.observe { value ->
            // The observer is detached once the value has been handled, so later calls are ignored
            var observerLocal: ((R) -> Unit)? = observer
            val onValue: (R) -> Unit = { result -> observerLocal?.invoke(result) }
            action(value, onValue)
            observerLocal = null
        }
    }
}
