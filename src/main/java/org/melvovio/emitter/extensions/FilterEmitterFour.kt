/*
 * Forwards upstream values that pass the predicate and are non-null to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class FilterEmitterFour<State>(
    private val emitter: Emitter<State>,
    private val predicate: (State) -> Boolean,
) : Emitter<State> {

    override fun observe(observer: (State) -> Unit): () -> Unit =
        emitter.observe { value: State ->
            if (predicate(value) && value != null) {
                observer(value)
            }

        }

}
