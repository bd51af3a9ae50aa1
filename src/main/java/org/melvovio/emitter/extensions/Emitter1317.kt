/*
 * Wraps an emitter so each value passes through action, and results it reports before returning
 * reach the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class Emitter1317<A>(
    private val wrapped: Emitter<A>,
    private val action: (value: A, result: (A) -> Unit) -> Unit,
) : Emitter<A> {

    /**
     * Returns the wrapped emitter's observe result unchanged.
     */
    override fun observe(
        observer: (A) -> Unit,
    ): () -> Unit = wrapped.observe(
        observer = get1317Observer(
            observer = observer,
            action = action,
        )
    )

}
