package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter1336<I, O>(
    private val emitter: Emitter<I>,
    private val converter: (I) -> O,
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit = emitter.observe { input ->
        val output = converter(input)
        // Delivered in the source's order, one per input.
        observer(output)
    }
}
