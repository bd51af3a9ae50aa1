/*
 * Reports for each source Float whether it equals zero; -0f also gives true, while NaN gives
 * false.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.emitter.Emitter

internal class MapIsZeroEmitter(
    private val source: Emitter<Float>
) : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit
    ): () -> Unit = source.observe { value ->
        observer(value == 0f)
    }
}
