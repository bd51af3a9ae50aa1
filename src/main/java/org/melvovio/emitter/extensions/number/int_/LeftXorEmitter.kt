/*
 * Emits a fixed left operand XORed with each value from the source.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

class LeftXorEmitter(
    private val source: Emitter<Int>,
    private val left: Int,
) : Emitter<Int> {

    /**
     * For example, left 5 and a source value of 3 emit 6.
     */
    override fun observe(
        observer: (Int) -> Unit,
    ): () -> Unit = source.observe { right ->
        (left xor right).let(observer)
    }

}
