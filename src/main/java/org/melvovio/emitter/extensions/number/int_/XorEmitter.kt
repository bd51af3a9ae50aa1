/*
 * XORs each source value with a fixed right-hand operand before passing it on.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

class XorEmitter(
    private val source: Emitter<Int>,
    private val right: Int,
) : Emitter<Int> {

    /**
     * For example, value 6 with right 3 emits 5.
     */
    override fun observe(
        observer: (Int) -> Unit,
    ): () -> Unit = source.observe { left ->
        (left xor right).let(observer)
    }

}
