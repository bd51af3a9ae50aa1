/*
 * Emits whether each source Double is strictly greater than zero; 0.0, -0.0 and NaN all map to
 * false.
 */
package org.melvovio.emitter.extensions.number.double_

import org.melvovio.emitter.Emitter

class MapIsPositiveEmitter(
    private val source: Emitter<Double>,
) : Emitter<Boolean> {

    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
        source.observe { sourceValue ->
            observer(sourceValue > 0.0)
        }
}
