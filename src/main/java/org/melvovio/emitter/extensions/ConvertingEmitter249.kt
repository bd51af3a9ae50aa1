/*
 * Internal emitter whose observe subscribes to emitter through a ConvertingObserver249 made from
 * the caller's observer and this instance, handing back emitter's detacher unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertingEmitter249<Input, Output>(
    private val emitter: Emitter<Input>,
    internal val converter: (Input) -> Output,
) : Emitter<Output> {

    /**
     * Keeps no state of its own, so every call builds a new wrapper and the detacher belongs to
     * that one subscription.
     */
    override fun observe(observer: (Output) -> Unit): () -> Unit =
        emitter.observe(
            observer = ConvertingObserver249(
                observer = observer,
                parent = this,
            )
        )
}
