/*
 * Maps each value to whether it is zero or above, so 0 gives true and -1 false.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

internal class MapIsNotNegativeEmitter(private val source: Emitter<Int>) : Emitter<Boolean> {
    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
            source observe { value -> observer(value >= 0) }
}
