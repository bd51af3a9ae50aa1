package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Emitter that listen only [source] emitter and convert its value to other using [action].
 * Results passed by [action] after it has returned are ignored.
 */
private class ActionEmitter497<In : Any, Out : Any>(
    private val source: Emitter<In>,
    private val action: (In, (Out) -> Unit) -> Unit
) : Emitter<Out> {

    override fun observe(observer: (Out) -> Unit): () -> Unit =
        source.observe { value ->
            var observerLocal: ((Out) -> Unit)? = observer
            // Every callback call made before action returns reaches the observer.
            action(value) { result -> observerLocal?.invoke(result) }
            // Cleared once action returns, so callback calls made later do nothing.
            observerLocal = null
        }
}
