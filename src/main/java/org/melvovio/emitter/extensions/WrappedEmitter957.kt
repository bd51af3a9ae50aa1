package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter957<I>(
    private val emitter: Emitter<I>,
    private val action: (I, (I) -> Unit) -> Unit,
) : Emitter<I> {

    override fun observe(observer: (I) -> Unit): () -> Unit {
        return emitter.observe { data ->
            // The callback forwards results only while action runs for this value
            var observerLocal: ((I) -> Unit)? = observer
            action(data) { result ->
                observerLocal?.invoke(result)
            }
            // Clearing it after action returns turns any callback kept for later into a no-op,
            // dropping late results.
            observerLocal = null
        }
    }
}
