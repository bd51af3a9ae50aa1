/*
 * Maps each source value to whether it is below zero, so -3 gives true and 0 false.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

internal class MapIsNegativeEmitter(private val source: Emitter<Int>) : Emitter<Boolean> {
    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
            source observe { value -> observer(value < 0) }
}
