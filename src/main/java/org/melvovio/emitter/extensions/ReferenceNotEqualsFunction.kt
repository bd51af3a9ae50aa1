/*
 * Returns true unless both arguments are the same instance, without consulting equals.
 */
package org.melvovio.emitter.extensions

private object ReferenceNotEqualsFunction : (Any?, Any?) -> Boolean {

    override fun invoke(
        thisValue: Any?,
        otherValue: Any?,
    ): Boolean = thisValue !== otherValue
}
