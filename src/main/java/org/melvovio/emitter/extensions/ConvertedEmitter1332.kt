package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter1332<I, O>(
    private val emitter: Emitter<I>,
    private val converter: (I) -> O,
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit = emitter.observe { input ->
        val output = converter(input)
        // Reached only if converter returned without throwing.
        observer(output)
    }
}
