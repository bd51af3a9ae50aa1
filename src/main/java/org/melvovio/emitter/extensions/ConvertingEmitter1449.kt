/*
 * Subscribes to a source emitter through a paired observer that converts each value; unsubscribing
 * uses the source's returned function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertingEmitter1449<S, T>(
    private val source: Emitter<S>,
    val converter: S.() -> T,
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit =
        source.observe(
            ConvertingEmitter1449Observer(
                observer = observer,
                outer = this,
            )
        )
}
