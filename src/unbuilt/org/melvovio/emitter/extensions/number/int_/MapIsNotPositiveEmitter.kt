/*
 * Maps each value to whether it is zero or below, so 0 gives true and 1 false.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

internal class MapIsNotPositiveEmitter(private val source: Emitter<Int>) : Emitter<Boolean> {
    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
            source observe { value -> observer(value <= 0) }
}
