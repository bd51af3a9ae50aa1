/*
 * Builds the closed range left..right; 5 and 3 give an empty range.
 */
package org.melvovio.emitter.extensions.number.int_

import kotlin.ranges.IntRange

private object IntRangeToFunction : (Int, Int) -> IntRange {

    override fun invoke(left: Int, right: Int): IntRange = left..right

}
