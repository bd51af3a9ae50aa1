/*
 * Stateless function object that builds the closed range a..b; when a exceeds b, the range is
 * empty.
 */
package org.melvovio.emitter.extensions.number.float_

import kotlin.ranges.ClosedFloatingPointRange

internal object RangeToFunction : (Float, Float) -> ClosedFloatingPointRange<Float> {

    override fun invoke(a: Float, b: Float): ClosedFloatingPointRange<Float> =
        a..b

}
