package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter1302<T, R>(
    private val emitter: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit,
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit,
    ): () -> Unit {
        return emitter.observe { value ->
            // The observer is detached once the value has been handled, so later calls are ignored
            var observerLocal: ((R) -> Unit)? = observer
            val onValue: (R) -> Unit = { result -> observerLocal?.invoke(result) }
            action(value, onValue)
            observerLocal = null
        }
    }
}
