package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConverterEmitter1307<T, R>(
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
            // Exactly one result per upstream value. If converter throws, the exception propagates
            // to the upstream emitter and the observer receives nothing.
            onValue(converter(value))
            observerLocal = null
        }
    }
}
