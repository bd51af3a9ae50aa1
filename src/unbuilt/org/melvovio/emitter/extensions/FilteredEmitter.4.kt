/*
 * Forwards upstream values to the observer only when the predicate accepts them; the returned
 * unsubscribe function comes straight from the upstream emitter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class FilteredEmitter<T : Any>(
    private val emitter: Emitter<T>,
    private val predicate: (T) -> Boolean
) : Emitter<T> {

    override fun observe(
        observer: (T) -> Unit
    ): () -> Unit {
        return emitter.observe { value ->
            // Detached once this emission is handled, so late results are dropped
            var observerLocal: ((T) -> Unit)? = observer
            val result: (T) -> Unit = { value -> observerLocal?.invoke(value) }
            // takeIf gives null on rejection, and the T : Any bound means null always means
            // rejected, so ?.let skips the observer.
            value.takeIf(predicate)?.let(result)
            observerLocal = null
        }
    }

}
