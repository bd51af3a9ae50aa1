package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter6<S, T>(
    private val source: Emitter<S>,
    private val action: (S, (T) -> Unit) -> Unit,
) : Emitter<T> {

    override fun observe(observer: (value: T) -> Unit): () -> Unit {
        return source.observe { value ->
            // The callback handed to action forwards results only while action is running
            var rawObserver: ((T) -> Unit)? = observer
            action(value) { v -> rawObserver?.invoke(v) }
            // Results delivered later, even after newer source values arrive, are dropped rather
            // than forwarded.
            rawObserver = null
        }
    }
}
