/*
 * Turns each Float from the source into a closed range that ends at the fixed other value.
 */
package org.melvovio.emitter.extensions.number.float_

import kotlin.ranges.ClosedFloatingPointRange
import org.melvovio.emitter.Emitter

internal class RangeToOtherEmitter(
    private val source: Emitter<Float>,
    private val other: Float
) : Emitter<ClosedFloatingPointRange<Float>> {

    override fun observe(
        observer: (ClosedFloatingPointRange<Float>) -> Unit
    ): () -> Unit = source.observe { start ->
        observer(start..other)
    }
}
