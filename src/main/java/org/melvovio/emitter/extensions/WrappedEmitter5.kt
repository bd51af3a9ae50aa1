package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter5<S, T>(
    private val source: Emitter<S>,
    private val action: (S, (T) -> Unit) -> Unit,
) : Emitter<T> {

    /**
     * The returned unsubscribe handle is the one source gives back.
     */
    override fun observe(observer: (value: T) -> Unit): () -> Unit =
        source.observe { value ->
            // The callback handed to action forwards results only while action is running
            var rawObserver: ((T) -> Unit)? = observer
            action(value) { result -> rawObserver?.invoke(result) }
            // Clearing it silently drops results the callback delivers after action returns.
            rawObserver = null
        }
}
