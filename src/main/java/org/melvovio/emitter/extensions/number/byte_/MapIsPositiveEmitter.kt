/*
 * Maps each wrapped Byte to whether it is above zero, so zero and negatives such as -5 give false.
 */
package org.melvovio.emitter.extensions.number.byte_

import org.melvovio.emitter.Emitter

@Suppress("ClassName")
class MapIsPositiveEmitter(
    private val wrap: Emitter<Byte>,
) : Emitter<Boolean> {

    override fun observe(
        observer: (value: Boolean) -> Unit,
    ): () -> Unit = wrap.observe { value ->
        observer(value > 0)
    }
}
