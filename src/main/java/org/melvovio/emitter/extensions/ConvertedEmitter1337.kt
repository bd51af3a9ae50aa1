/*
 * Feeds each value from emitter through converter and hands the O result onward.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter1337<I, O>(
    private val emitter: Emitter<I>,
    private val converter: (I) -> O,
) : Emitter<O> {

    /**
     * The returned function is the source's own.
     */
    override fun observe(observer: (O) -> Unit): () -> Unit = emitter.observe { input ->
        val output = converter(input)
        observer(output)
    }
}
