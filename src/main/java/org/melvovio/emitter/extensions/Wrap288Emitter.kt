package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Returns the wrapped emitter's unsubscribe handle; each input goes through action.
 */
internal class Wrap288Emitter<I, O>(
    private val wrapped: Emitter<I>,
    val action: (I, (O) -> Unit) -> Unit,
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit =
        wrapped.observe(
            Wrap288Observer(
                observer = observer,
                outer = this,
            )
        )
}
