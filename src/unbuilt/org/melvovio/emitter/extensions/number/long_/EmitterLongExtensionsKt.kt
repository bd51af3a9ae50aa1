/*
 * Extensions on Long emitters that transform values via map or keep them via filter, for
 * complement, increment and sign checks.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter

/**
 * Bitwise complement, equal to -x - 1, so 5 becomes -6.
 */
inline fun Emitter<Long>.inv(): Emitter<Long> =
    map { it.inv() }

/**
 * Wraps on overflow: Long.MAX_VALUE + 1 yields Long.MIN_VALUE.
 */
inline fun Emitter<Long>.inc(): Emitter<Long> =
    map { it + 1 }

inline fun Emitter<Long>.mapIsNegative(): Emitter<Boolean> =
    map { it < 0L }

inline fun Emitter<Long>.mapIsNotNegative(): Emitter<Boolean> =
    map { it >= 0L }

inline fun Emitter<Long>.mapIsNotPositive(): Emitter<Boolean> =
    map { it <= 0L }

inline fun Emitter<Long>.filterPositive(): Emitter<Long> =
    filter { it > 0L }

inline fun Emitter<Long>.filterZero(): Emitter<Long> =
    filter { it == 0L }
