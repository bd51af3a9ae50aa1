/*
 * Left-shifts value by bitsCount; 1 shl 33 gives 2, since only five bits count.
 */
package org.melvovio.emitter.extensions.number.int_

internal object ShlOperation : (Int, Int) -> Int {

    override fun invoke(
        value: Int,
        bitsCount: Int,
    ) = value shl bitsCount
}
