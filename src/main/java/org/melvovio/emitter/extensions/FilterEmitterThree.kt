/*
 * Filters upstream values by the predicate and forwards the ones it accepts to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class FilterEmitterThree<State>(
    private val emitter: Emitter<State>,
    private val predicate: (State) -> Boolean,
) : Emitter<State> {

    override fun observe(observer: (State) -> Unit): () -> Unit =
        emitter.observe { value: State ->
            (if (predicate(value)) {
                value
            } else {
                null
            })?.let { filteredValue -> observer(filteredValue) }
        }

}
