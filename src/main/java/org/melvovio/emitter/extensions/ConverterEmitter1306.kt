package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConverterEmitter1306<T, R>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit,
    ): () -> Unit {
        // Each upstream value gets its own callback and detach variable, so detaching after one
        // value never blocks delivery of the next.
        return emitter.observe { value ->
            // The observer is detached once the value has been handled, so later calls are ignored
            var observerLocal: ((R) -> Unit)? = observer
            val onValue: (R) -> Unit = { result -> observerLocal?.invoke(result) }
            onValue(converter(value))
            observerLocal = null
        }
    }
}
