/*
 * Private function object that answers whether a comparable value is greater than another.
 */
package org.melvovio.emitter.extensions

private object IsLargeThanComparator : (Comparable<Any?>, Any?) -> Boolean {
    override fun invoke(thisValue: Comparable<Any?>, otherValue: Any?): Boolean =
        thisValue > otherValue
}
