/*
 * Adds two Ints; overflow wraps, so MAX_VALUE plus 1 gives MIN_VALUE.
 */
package org.melvovio.emitter.extensions.number.int_

private object IntPlusFunction : (Int, Int) -> Int {

    override fun invoke(a: Int, b: Int): Int = a + b

}
