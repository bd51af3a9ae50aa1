/*
 * Computes the bitwise XOR of two Ints as a binary function object.
 */
package org.melvovio.emitter.extensions.number.int_

private object XorFunction : (Int, Int) -> Int {

    override fun invoke(
        a: Int,
        b: Int,
    ): Int = a xor b
}
