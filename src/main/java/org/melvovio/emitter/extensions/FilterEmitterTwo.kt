/*
 * Wraps an emitter so its observers see only values the predicate accepts; nulls are dropped even
 * when accepted.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class FilterEmitterTwo<State>(
    private val emitter: Emitter<State>,
    private val predicate: (State) -> Boolean,
) : Emitter<State> {

    /**
     * Unsubscribing goes straight to the wrapped emitter.
     */
    override fun observe(observer: (State) -> Unit): () -> Unit = emitter.observe { value: State ->
        value.takeIf { castedValue ->
            predicate(
                castedValue
            )
        }?.let { filteredValue -> observer(filteredValue) }
    }

}
