/*
 * Creates an upstream observer from the given observer and action through get1320Observer,
 * subscribes it to the wrapped emitter, and returns what that subscription gives back.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrappedEmitter1273(
    private val thisWrap: Emitter<Any>,
    internal val action: (value: Any, onResult: (Any) -> Unit) -> Unit
) : Emitter<Any> {
    override fun observe(
        observer: (value: Any) -> Unit
    ): () -> Unit =
        get1320Observer(
            observer = observer,
            action = action
        )
            .let(thisWrap::observe)
}
