/*
 * Re-emits each source Float with its sign flipped, so 2.5 becomes -2.5 and 0f becomes -0f.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.emitter.Emitter

internal class NegatedEmitter(
    private val source: Emitter<Float>
) : Emitter<Float> {

    override fun observe(observer: (Float) -> Unit): () -> Unit =
        source.observe { value ->
            observer(-value)
        }
}
