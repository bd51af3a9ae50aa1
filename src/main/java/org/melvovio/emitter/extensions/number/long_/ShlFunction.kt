/*
 * Function object returning p1 shifted left by p2, so 3L and 2 give 12.
 */
package org.melvovio.emitter.extensions.number.long_

private object ShlFunction : (Long, Int) -> Long {

    override fun invoke(
        p1: Long,
        p2: Int
    ): Long = p1 shl p2

}
