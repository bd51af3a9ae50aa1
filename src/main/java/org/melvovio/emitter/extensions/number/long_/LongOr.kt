/*
 * Combines two Long values with bitwise OR as a function object; for example, 5 or 3 gives 7.
 */
package org.melvovio.emitter.extensions.number.long_

internal object LongOr : (Long, Long) -> Long {

    override fun invoke(p1: Long, p2: Long): Long = p1 or p2
}
