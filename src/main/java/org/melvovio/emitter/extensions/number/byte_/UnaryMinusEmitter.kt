/*
 * Emits each wrapped Byte negated as an Int, since Byte's unary minus yields Int, so -128 becomes
 * 128.
 */
package org.melvovio.emitter.extensions.number.byte_

import org.melvovio.emitter.Emitter

@Suppress("ClassName")
class UnaryMinusEmitter(
    private val wrap: Emitter<Byte>,
) : Emitter<Int> {

    override fun observe(
        observer: (value: Int) -> Unit,
    ): () -> Unit = wrap.observe { value ->
        observer(-value)
    }
}
