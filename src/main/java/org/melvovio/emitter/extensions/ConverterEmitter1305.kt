package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConverterEmitter1305<T, R>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit,
    ): () -> Unit {
        return emitter.observe { value ->
            // The observer is detached once the value has been handled, so later calls are ignored
            var observerLocal: ((R) -> Unit)? = observer
            val onValue: (R) -> Unit = { result -> observerLocal?.invoke(result) }
            // Converter runs once per upstream value, on the emitting thread. An exception from it
            // skips delivery and propagates to the upstream emitter.
            onValue(converter(value))
            observerLocal = null
        }
    }
}
