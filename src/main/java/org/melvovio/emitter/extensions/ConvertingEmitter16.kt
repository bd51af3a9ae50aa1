/*
 * Maps each source value through the converter before the observer sees it, and passes
 * unsubscribing straight through to the source.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertingEmitter16<I, O>(
    private val source: Emitter<I>,
    val converter: (I) -> O
) : Emitter<O> {
    override fun observe(
        observer: (O) -> Unit
    ): () -> Unit = source
        .observe(ConvertingEmitter16Observer(observer, this))
}
