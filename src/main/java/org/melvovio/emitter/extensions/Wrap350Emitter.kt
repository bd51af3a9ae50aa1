/*
 * Routes each source value through action: observe subscribes a Wrap350Observer to the source and
 * returns the handle that source.observe gives back.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class Wrap350Emitter<T, R>(
    private val source: Emitter<T>,
    internal val action: (T, (R) -> Unit) -> Unit,
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit,
    ): () -> Unit = source.observe(
        observer = Wrap350Observer(
            owner = this,
            observer = observer
        )
    )

}
