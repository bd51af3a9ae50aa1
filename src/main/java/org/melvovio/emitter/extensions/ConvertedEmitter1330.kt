/*
 * Presents a source emitter's values as O, converted one at a time.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter1330<I, O>(
    private val emitter: Emitter<I>,
    private val converter: (I) -> O,
) : Emitter<O> {

    /**
     * Returns the source's own cancel function unchanged.
     */
    override fun observe(observer: (O) -> Unit): () -> Unit = emitter.observe { input ->
        val output = converter(input)
        observer(output)
    }
}
