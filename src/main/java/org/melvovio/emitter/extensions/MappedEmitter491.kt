package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Emitter that listen only [source] emitter and convert its value to other using [converter].
 */
private class MappedEmitter491<In : Any, Out : Any>(
    private val source: Emitter<In>,
    private val converter: (In) -> Out
) : Emitter<Out> {

    /**
     * The converter runs again for each observer and each value, and the source's detach function
     * is returned unchanged.
     */
    override fun observe(observer: (Out) -> Unit): () -> Unit =
        source.observe({ observer(converter(it)) })
}
