package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter7<S, T>(
    private val source: Emitter<S>,
    private val action: (S, (T) -> Unit) -> Unit,
) : Emitter<T> {

    override fun observe(observer: (value: T) -> Unit): () -> Unit {
        return source.observe { value ->
            // The callback handed to action forwards results only while action is running
            var rawObserver: ((T) -> Unit)? = observer
            action(value) { result ->
                rawObserver?.invoke(result)
            }
            // A late call from an earlier value's callback finds its own slot null, so nothing
            // reaches observer.
            rawObserver = null
        }
    }
}
