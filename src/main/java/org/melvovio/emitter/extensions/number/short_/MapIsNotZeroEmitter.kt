/*
 * Maps each source Short to true unless it equals zero, so -4 gives true and 0 gives false.
 */
package org.melvovio.emitter.extensions.number.short_

import org.melvovio.emitter.Emitter

class MapIsNotZeroEmitter(
    private val source: Emitter<Short>,
) : Emitter<Boolean> {
    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
        source.observe { value ->
            observer.custom {
                result(value != 0.toShort())
            }
        }
}
