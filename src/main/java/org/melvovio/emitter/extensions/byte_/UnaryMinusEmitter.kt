/*
 * Negates each Byte from the wrapped emitter and emits the result as Int.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

class UnaryMinusEmitter(
    private val emitter: Emitter<Byte>,
): Emitter<Int> {

    /**
     * Kotlin's unary minus on Byte returns Int, so -(-128) gives 128 instead of wrapping.
     */
    override fun observe(observer: (Int) -> Unit): Detacher = emitter.observe { value ->
        observer(-value)
    }
}
