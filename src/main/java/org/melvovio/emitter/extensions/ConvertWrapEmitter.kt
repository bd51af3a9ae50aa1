/*
 * Wraps an emitter so each emitted value is mapped by converter before it reaches observers,
 * giving exactly one output per input.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertWrapEmitter<from, to>(

    private val emitter: Emitter<from>,

    internal val converter: (from) -> to

) : Emitter<to> {

    /**
     * Returns the upstream's disposer unchanged.
     */
    override fun observe(observer: (to) -> Unit): () -> Unit =
        emitter.observe(ConvertWrapEmitterObserver(
            observer = observer,
            wrapEmitter = this
        ))

}
