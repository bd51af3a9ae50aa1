/*
 * Maps each upstream T to exactly one R via converter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter1098<T : Any, R : Any>(
    val emitter: Emitter<T>,
    val converter: (value: T) -> R,
) : Emitter<R> {

    /**
     * Each observe call registers its own wrapping observer upstream.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit =
        emitter.observe(
            observer = ConvertedObserver1098(
                observer = observer,
                emitter = this,
            ),
        )
}
