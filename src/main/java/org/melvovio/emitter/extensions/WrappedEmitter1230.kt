/*
 * Wraps an emitter so that action sees each value first and may call the subscriber zero or more
 * times.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class WrappedEmitter1230<T>(
        private val wrapped: Emitter<T>,
        val action: T.(T.() -> Unit) -> Unit
) : Emitter<T> {

    /**
     * Cancelling the returned function cancels the subscription on the wrapped emitter.
     */
    override fun observe(observer: T.() -> Unit): () -> Unit =
        wrapped.observe(
            observer = WrappedEmitter1230Observer(
                observer = observer,
                outer = this
            )
        )
}
