/*
 * Turns each source value into any number of results: action reports them through onResult. Each
 * observe subscribes a new ActionObserver to source.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter<I, O>(
    val source: Emitter<I>,
    val action: (
        value: I,
        onResult: (O) -> Unit,
    ) -> Unit,
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit =
        source.observe(
            ActionObserver(
                observer = observer,
                emitter = this,
            ),
        )
}
