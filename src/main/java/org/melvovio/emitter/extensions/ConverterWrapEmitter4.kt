/*
 * Maps each source value through the converter by subscribing a ConverterWrapObserver4; the
 * returned function is the source's own unsubscribe.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConverterWrapEmitter4<T, R>(
    private val source: Emitter<T>,
    val converter: (T) -> R
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit
    ): () -> Unit = source.observe(
        observer = ConverterWrapObserver4(
            observer = observer,
            owner = this
        )
    )

}
