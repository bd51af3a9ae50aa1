package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Forwards non-null wrapped values that pass predicate, keeping type T.
 */
internal class EmitterExtensionsKt1200<T>(
    private val wrapped: Emitter<T>,
    private val predicate: (T) -> Boolean,
) : Emitter<T> {
    override fun observe(observer: (T) -> Unit): () -> Unit =
        wrapped.observe(
            { value ->
                var _observer: ((T) -> Unit)? = observer
                // Predicate also receives null values, because the null check runs after it.
                val onResult = { result: T -> _observer?.invoke(result) }
                // Null values are never passed on
                if (predicate(value) && value != null) {
                    onResult(value)
                }
                // Detach the observer so that late callbacks are ignored
                _observer = null
            },
        )
}
