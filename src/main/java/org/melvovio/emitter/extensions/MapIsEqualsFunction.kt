/*
 * Structural equality: null equals only null, and otherwise the left value's equals decides.
 */
package org.melvovio.emitter.extensions

internal object MapIsEqualsFunction : (Any?, Any?) -> Boolean {

    override fun invoke(
        thisValue: Any?,
        otherValue: Any?,
    ): Boolean =
        thisValue == otherValue
}
