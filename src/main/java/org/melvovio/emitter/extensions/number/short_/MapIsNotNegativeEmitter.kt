/*
 * Maps each source Short to whether it is zero or above, so 0 and 7 give true and -1 gives false.
 */
package org.melvovio.emitter.extensions.number.short_

import org.melvovio.emitter.Emitter

class MapIsNotNegativeEmitter(
    private val source: Emitter<Short>,
) : Emitter<Boolean> {
    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
        source.observe { value ->
            observer.custom {
                result(value >= 0)
            }
        }
}
