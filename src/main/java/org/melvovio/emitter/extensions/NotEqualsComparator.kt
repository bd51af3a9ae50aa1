/*
 * Private function object that reports whether two values differ by structural equality.
 */
package org.melvovio.emitter.extensions

private object NotEqualsComparator : (Any?, Any?) -> Boolean {

    override fun invoke(thisValue: Any?, otherValue: Any?): Boolean =
        thisValue != otherValue
}
