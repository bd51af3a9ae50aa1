/*
 * Returns true when the first value's compareTo against the second yields zero or more.
 */
package org.melvovio.emitter.extensions

private object IsNotLessThanFunction : (Comparable<Any?>, Any?) -> Boolean {

    override fun invoke(
        thisValue: Comparable<Any?>,
        otherValue: Any?,
    ): Boolean = thisValue >= otherValue
}
