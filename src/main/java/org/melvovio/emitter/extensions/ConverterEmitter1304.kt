package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConverterEmitter1304<T, R>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit,
    ): () -> Unit {
        // The returned function unsubscribes from the upstream emitter, so no further values are
        // converted for this observer afterwards.
        return emitter.observe { value ->
            // The observer is detached once the value has been handled, so later calls are ignored
            var observerLocal: ((R) -> Unit)? = observer
            val onValue: (R) -> Unit = { result -> observerLocal?.invoke(result) }
            onValue(converter(value))
            observerLocal = null
        }
    }
}
