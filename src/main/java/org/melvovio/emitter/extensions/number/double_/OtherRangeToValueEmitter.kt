/*
 * Emits, for each source Double, the closed range that starts at the fixed other and ends at that
 * value. Unsubscribing uses the source's handle.
 */
package org.melvovio.emitter.extensions.number.double_

import kotlin.ranges.ClosedFloatingPointRange
import org.melvovio.emitter.Emitter

class OtherRangeToValueEmitter(
    private val source: Emitter<Double>,
    private val other: Double,
) : Emitter<ClosedFloatingPointRange<Double>> {

    /**
     * With other 1.0, value 3.0 emits 1.0..3.0, while value 0.5 emits the empty range 1.0..0.5.
     */
    override fun observe(
        observer: (ClosedFloatingPointRange<Double>) -> Unit,
    ): () -> Unit = source.observe { sourceValue ->
        observer(other..sourceValue)
    }

}
