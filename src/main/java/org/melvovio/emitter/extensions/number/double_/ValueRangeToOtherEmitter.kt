/*
 * Emits, for each source Double, the closed range that starts at that value and ends at the fixed
 * other. Unsubscribing uses the source's handle.
 */
package org.melvovio.emitter.extensions.number.double_

import kotlin.ranges.ClosedFloatingPointRange
import org.melvovio.emitter.Emitter

class ValueRangeToOtherEmitter(
    private val source: Emitter<Double>,
    private val other: Double,
) : Emitter<ClosedFloatingPointRange<Double>> {

    /**
     * With other 1.0, value 0.5 emits 0.5..1.0, while value 3.0 emits the empty range 3.0..1.0.
     */
    override fun observe(
        observer: (ClosedFloatingPointRange<Double>) -> Unit,
    ): () -> Unit = source.observe { sourceValue ->
        observer(sourceValue..other)
    }

}
