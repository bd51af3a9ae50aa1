/*
 * Maps each value of a source emitter through a converter; toEmitter builds the mapped emitter,
 * and observe subscribes upstream with a ConverterEmitter815Observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConverterEmitter815<I, O>(
    private val source: Emitter<I>,
    val converter: (value: I) -> O,
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit =
        source.observe(ConverterEmitter815Observer(observer, this))
}

public fun <I, O> Emitter<I>.toEmitter(
    converter: (value: I) -> O,
): Emitter<O> {
    val parent: Emitter<O> = ConverterEmitter815(this, converter)
    return parent
}
