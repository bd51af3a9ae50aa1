/*
 * Derives an output Emitter from an input Emitter by running the action on each input value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class WrappedEmitter245<in Input : Any?, out Output : Any?>(
    private val emitter: Emitter<Input>,
    internal val action: (input: Input, onResult: (Output) -> Unit) -> Unit,
) : Emitter<Output> {

    /**
     * Each subscription registers a new wrapper upstream and returns whatever function the
     * upstream observe returns.
     */
    override fun observe(observer: (Output) -> Unit): () -> Unit =
        emitter.observe(
            observer = ObserverWrapper245(
                observer = observer,
                parent = this,
            )
        )

}
