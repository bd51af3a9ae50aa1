package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class FilterEmitter3<T: Any?>(
    private val wrapped: Emitter<T>,
    private val predicate: (T) -> Boolean
): Emitter<T> {

    override fun observe(
        observer: (T) -> Unit
    ): () -> Unit = wrapped.observe(
        { value ->
            // The observer is detached once the value is handled, so late results are dropped
            var observerLocal: ((T) -> Unit)? = observer
            val onResult: (T) -> Unit = { result -> observerLocal?.invoke(result) }
            // Rejected values become null here; since T may be nullable, a null value is dropped
            // even when predicate accepts it.
            value.takeIf(predicate)?.let(onResult)
            observerLocal = null
        }
    )
}
