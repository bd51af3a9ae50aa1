/*
 * Maps each source Short to whether it is below zero, so -1 gives true and 0 gives false.
 */
package org.melvovio.emitter.extensions.number.short_

import org.melvovio.emitter.Emitter

class MapIsNegativeEmitter(
    private val source: Emitter<Short>,
) : Emitter<Boolean> {
    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
        source.observe { value ->
            observer.custom {
                result(value < 0)
            }
        }
}
