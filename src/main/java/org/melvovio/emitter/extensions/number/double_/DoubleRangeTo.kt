/*
 * Function object that builds the closed range a..b; when a exceeds b, the range is empty rather
 * than reversed.
 */
package org.melvovio.emitter.extensions.number.double_

import kotlin.ranges.ClosedFloatingPointRange

internal object DoubleRangeTo : (Double, Double) -> ClosedFloatingPointRange<Double> {
    override fun invoke(a: Double, b: Double): ClosedFloatingPointRange<Double> = a..b
}
