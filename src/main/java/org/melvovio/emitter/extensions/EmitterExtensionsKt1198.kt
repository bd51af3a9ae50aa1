/*
 * Emits Unit to the observer for each wrapped value passing predicate and drops the rest; the
 * returned function comes straight from the wrapped observe.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class EmitterExtensionsKt1198<T>(
    private val wrapped: Emitter<T>,
    private val predicate: (T) -> Boolean,
) : Emitter<Unit> {
    override fun observe(observer: (Unit) -> Unit): () -> Unit =
        wrapped.observe { value ->
            var _observer: ((Unit) -> Unit)? = observer
            val onResult = { result: Unit -> _observer?.invoke(result) }
            // A value like 0 under predicate { it != 0 } is dropped without any signal.
            if (predicate(value)) {
                onResult(Unit)
            }
            // Detach the observer so that late callbacks are ignored
            _observer = null
        }

}
