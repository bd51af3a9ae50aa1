/*
 * Adds one to each source value before forwarding it, and Int.MAX_VALUE wraps to Int.MIN_VALUE.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

internal class IncEmitter(private val source: Emitter<Int>) : Emitter<Int> {
    override fun observe(observer: (Int) -> Unit): () -> Unit =
            source observe { value -> observer(value + 1) }
}
