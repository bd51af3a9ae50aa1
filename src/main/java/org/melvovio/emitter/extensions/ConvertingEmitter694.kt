/*
 * Converts each upstream value once and hands the result to the observer; observe returns the
 * upstream's handle unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertingEmitter694<I, O>(
    private val emitter: Emitter<I>,
    private val converter: (I) -> O,
) : Emitter<O> {

    override fun observe(
        observer: (O) -> Unit,
    ): () -> Unit = emitter.observe { input ->
        observer(converter(input))
    }
}
