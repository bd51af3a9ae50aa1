/*
 * Converts each upstream value with converter and hands the result to the observer, returning the
 * upstream emitter's unsubscribe function unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class MappedEmitter<A, B>(
    private val emitter: Emitter<A>,
    private val converter: (A) -> B
) : Emitter<B> {

    override fun observe(observer: (B) -> Unit): () -> Unit {
        return emitter.observe { value ->
            // Detached once this emission is handled, so late results are dropped
            var observerLocal: ((B) -> Unit)? = observer
            val onResult = { result: B -> observerLocal?.invoke(result) }
            // converter runs before observerLocal is cleared, so its result still reaches the
            // observer.
            onResult(converter(value))
            observerLocal = null
        }
    }

}
