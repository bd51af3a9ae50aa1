/*
 * Returns true when the first value's compareTo against the second yields zero or less.
 */
package org.melvovio.emitter.extensions

private object IsNotLargeThanFunction : (Comparable<Any?>, Any?) -> Boolean {

    override fun invoke(
        thisValue: Comparable<Any?>,
        otherValue: Any?,
    ): Boolean = thisValue <= otherValue
}
