package org.melvovio.emitter.extensions

/**
 * Two values; wrapConverter2…7 take their parameters from these, nested from the left.
 */
data class Pair2<out A, out B>(
    val first: A,
    val second: B,
)
