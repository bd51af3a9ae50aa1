/*
 * Private function object that tests whether a comparable value is less than another.
 */
package org.melvovio.emitter.extensions

private object IsLessThanComparator : (Comparable<Any?>, Any?) -> Boolean {
    override fun invoke(thisValue: Comparable<Any?>, otherValue: Any?): Boolean =
        thisValue < otherValue
}
