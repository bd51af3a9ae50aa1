/*
 * Converts source values to O, and converter runs only inside the source's delivery callback.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Construction alone subscribes to nothing.
 */
internal class ConvertedEmitter1335<I, O>(
    private val emitter: Emitter<I>,
    private val converter: (I) -> O,
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit = emitter.observe { input ->
        val output = converter(input)
        observer(output)
    }
}
