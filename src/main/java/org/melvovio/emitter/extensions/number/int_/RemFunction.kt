/*
 * Computes a % b as a function object; zero b throws ArithmeticException.
 */
package org.melvovio.emitter.extensions.number.int_

private object RemFunction : (Int, Int) -> Int {

    override fun invoke(
        a: Int,
        b: Int,
    ): Int = a % b
}
