/*
 * Bitwise or of two Ints as a function; 5 or 3 gives 7.
 */
package org.melvovio.emitter.extensions.number.int_

private object IntOrFunction : (Int, Int) -> Int {

    override fun invoke(a: Int, b: Int): Int = a or b

}
