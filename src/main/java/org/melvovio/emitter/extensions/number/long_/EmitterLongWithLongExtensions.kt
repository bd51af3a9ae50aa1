package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.lateinit.combineWith
import org.melvovio.emitter.extensions.map

/**
 * Creates an emitter that emits the result of the long value right mod (%) (operator)
 */
inline operator fun Emitter<Long>.rem(other: Long): Emitter<Long> =
    map { it % other }

/**
 * Creates an emitter that emits the result of the left long value mod (%) the right emitter value (operator)
 */
inline operator fun Long.rem(other: Emitter<Long>): Emitter<Long> =
    other.map { this % it }

/**
 * Creates an emitter that emits the result of the left long mod (%) the right long (operator)
 */
inline operator fun Emitter<Long>.rem(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Long::rem)

/**
 * Creates an emitter that emits the result of the long value multiplication (operator)
 */
inline operator fun Emitter<Long>.times(other: Long): Emitter<Long> =
    map { it * other }

/**
 * Creates an emitter that emits the result of the left long multiplication the right emitter value (operator)
 */
inline operator fun Long.times(other: Emitter<Long>): Emitter<Long> =
    other.map { this * it }

/**
 * Creates an emitter that emits the result of the long multiplication long (operator)
 */
inline operator fun Emitter<Long>.times(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Long::times)

/**
 * Creates an emitter that emits the result of the long value xor (infix)
 */
inline infix fun Emitter<Long>.xor(other: Long): Emitter<Long> =
    map { it xor other }

/**
 * Creates an emitter that emits the result of the left long value xor the right emitter value (infix)
 */
inline infix fun Long.xor(other: Emitter<Long>): Emitter<Long> =
    other.map { this xor it }

/**
 * Creates an emitter that emits the result of the long xor (infix)
 */
inline infix fun Emitter<Long>.xor(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Long::xor)

/**
 * Overflow wraps silently, as in plain Long arithmetic: Long.MAX_VALUE plus 1 gives
 * Long.MIN_VALUE.
 */
infix operator fun Emitter<Long>.plus(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Long::plus)

/**
 * A start greater than the end yields an empty range, not a reversed one.
 */
infix operator fun Emitter<Long>.rangeTo(other: Emitter<Long>): Emitter<LongRange> =
    combineWith(other, Long::rangeTo)

infix operator fun Emitter<Long>.plus(other: Long): Emitter<Long> =
    map { it + other }

infix operator fun Emitter<Long>.rangeTo(other: Long): Emitter<LongRange> =
    map { it..other }

infix operator fun Long.plus(other: Emitter<Long>): Emitter<Long> =
    other.map { this + it }

infix operator fun Long.rangeTo(other: Emitter<Long>): Emitter<LongRange> =
    other.map { this..it }

infix fun Emitter<Long>.and(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Long::and)

infix fun Emitter<Long>.and(other: Long): Emitter<Long> =
    map { it and other }

infix fun Long.and(other: Emitter<Long>): Emitter<Long> =
    other.map { this and it }
