/*
 * Builds the inclusive LongRange p1..p2, which is empty when p1 exceeds p2.
 */
package org.melvovio.emitter.extensions.number.long_

import kotlin.ranges.LongRange

internal object LongRangeTo : (Long, Long) -> LongRange {

    override fun invoke(p1: Long, p2: Long): LongRange = LongRange(p1, p2)
}
