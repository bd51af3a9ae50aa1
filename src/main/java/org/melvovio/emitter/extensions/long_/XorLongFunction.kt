/*
 * Exposes bitwise XOR of two Longs as a singleton function value.
 */
package org.melvovio.emitter.extensions.long_

object XorLongFunction: (Long, Long) -> Long {

    /**
     * For example, 6 xor 3 gives 5.
     */
    override fun invoke(p1: Long, p2: Long): Long = p1 xor p2
}
