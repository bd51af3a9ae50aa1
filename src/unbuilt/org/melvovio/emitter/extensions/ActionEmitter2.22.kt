/*
 * Runs the action on each source value and relays every result the action reports while it runs to
 * the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter2<T, R>(
    private val source: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit {
        return source.observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            // Reads observerLocal when it is called, so clearing that variable below silences this
            // callback.
            val onResult = { result: R -> observerLocal?.invoke(result); Unit }
            action(value, onResult)
            // Results reported after the action has returned are ignored
            observerLocal = null
        }
    }

}
