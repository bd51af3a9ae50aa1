package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter<T>(
    private val emitter: Emitter<T>,
    private val action: (T, (T) -> Unit) -> Unit
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit {
        return emitter.observe { value ->
            // Detached once this emission is handled, so late callbacks from the action are dropped
            var observerLocal: ((T) -> Unit)? = observer
            // The action may forward zero or several values, but only calls made before it returns
            // reach the observer.
            action(value) { observerLocal?.invoke(it) }
            observerLocal = null
        }
    }

}
