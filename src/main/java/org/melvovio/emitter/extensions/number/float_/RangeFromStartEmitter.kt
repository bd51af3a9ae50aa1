/*
 * Turns each Float from the source into a closed range that starts at a fixed start value.
 */
package org.melvovio.emitter.extensions.number.float_

import kotlin.ranges.ClosedFloatingPointRange
import org.melvovio.emitter.Emitter

internal class RangeFromStartEmitter(
    private val source: Emitter<Float>,
    private val start: Float
) : Emitter<ClosedFloatingPointRange<Float>> {

    override fun observe(
        observer: (ClosedFloatingPointRange<Float>) -> Unit
    ): () -> Unit = source.observe { end ->
        observer(start..end)
    }
}
