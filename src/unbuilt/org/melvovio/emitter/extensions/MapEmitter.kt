package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Emitter that convert the input from the [emitter] by a [converter]
 */
class StateMapEmitter<OldState, NewState>(
    private val emitter: Emitter<OldState>,
    private val converter: (OldState) -> NewState,
) : Emitter<NewState> {

    /**
     * The converter runs on every source value, and its result reaches the observer even when it
     * is null.
     */
    override fun observe(
        observer: (NewState) -> Unit,
    ): () -> Unit = emitter.observe(
        MapObserverTwo(observer, converter),
    )

}
