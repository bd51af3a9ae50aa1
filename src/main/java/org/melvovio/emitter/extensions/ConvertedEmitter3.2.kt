/*
 * Maps each source value with converter. Every observe subscribes a fresh ConvertedObserver3 to
 * source and returns the function source gives back.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter3<I, O>(
    val source: Emitter<I>,
    val converter: (I) -> O,
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit =
        source.observe(
            ConvertedObserver3(
                observer = observer,
                emitter = this,
            ),
        )
}
