/*
 * Adds two Long values as a function object, and overflow wraps, so Long.MAX_VALUE plus 1 gives
 * Long.MIN_VALUE.
 */
package org.melvovio.emitter.extensions.number.long_

internal object LongPlus : (Long, Long) -> Long {

    override fun invoke(p1: Long, p2: Long): Long = p1 + p2
}
