/*
 * Passes upstream values on only when the predicate accepts them and they are non-null.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class FilterEmitterFive<State>(
    private val emitter: Emitter<State>,
    private val predicate: (State) -> Boolean,
) : Emitter<State> {

    /**
     * Returns the wrapped emitter's unsubscribe function unchanged.
     */
    override fun observe(observer: (State) -> Unit): () -> Unit = emitter.observe { value: State ->
        value.takeIf { suitableState ->
            predicate(suitableState)
        }?.let { filteredValue -> observer(filteredValue) }
    }

}
