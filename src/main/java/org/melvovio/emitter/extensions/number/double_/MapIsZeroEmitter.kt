/*
 * Emits whether each source Double equals zero; -0.0 also yields true because == compares
 * numerically, while NaN yields false.
 */
package org.melvovio.emitter.extensions.number.double_

import org.melvovio.emitter.Emitter

class MapIsZeroEmitter(
    private val source: Emitter<Double>,
) : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit,
    ): () -> Unit = source.observe { sourceValue ->
        observer(sourceValue == 0.0)
    }

}
