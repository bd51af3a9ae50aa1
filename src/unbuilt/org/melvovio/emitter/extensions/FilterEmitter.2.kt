package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Emitter that filters the input from the [emitter] by a [predicate].
 * Null values are not passed on even if they match the [predicate].
 */
class FilterEmitter<State>(
    private val emitter: Emitter<State>,
    private val predicate: (State) -> Boolean,
) : Emitter<State> {

    /**
     * The returned function comes from the source emitter, so calling it ends the underlying
     * subscription.
     */
    override fun observe(
        observer: (State) -> Unit,
    ): () -> Unit = emitter.observe { value: State ->
        value.takeIf(predicate)?.let { filteredValue -> observer(filteredValue) }
    }

}
