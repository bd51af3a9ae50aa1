/*
 * Forwards the bitwise complement of each value, which equals -value - 1, so 5 becomes -6.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

internal class InvEmitter(private val source: Emitter<Int>) : Emitter<Int> {
    override fun observe(observer: (Int) -> Unit): () -> Unit =
            source observe { value -> observer(value.inv()) }
}
