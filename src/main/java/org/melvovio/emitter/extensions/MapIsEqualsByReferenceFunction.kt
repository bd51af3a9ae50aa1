/*
 * Compares by identity, so equal but distinct instances give false, and two nulls give true.
 */
package org.melvovio.emitter.extensions

internal object MapIsEqualsByReferenceFunction : (Any?, Any?) -> Boolean {

    override fun invoke(
        thisValue: Any?,
        otherValue: Any?,
    ): Boolean =
        thisValue === otherValue
}
