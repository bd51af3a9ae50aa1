package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * An emitter that maps each source value with the converter before passing it to whoever observes
 * it.
 */
internal class ConverterEmitter820<I, O>(
    private val source: Emitter<I>,
    val converter: (value: I) -> O,
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit =
        source.observe(ConverterEmitter820Observer(observer, this))
}
