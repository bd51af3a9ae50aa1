/*
 * Routes each source value through action: observe subscribes a Wrap352Observer to the source and
 * returns the handle that source.observe gives back.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class Wrap352Emitter<T, R>(
    private val source: Emitter<T>,
    internal val action: (T, (R) -> Unit) -> Unit,
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit,
    ): () -> Unit = source.observe(
        observer = Wrap352Observer(
            owner = this,
            observer = observer
        )
    )

}
