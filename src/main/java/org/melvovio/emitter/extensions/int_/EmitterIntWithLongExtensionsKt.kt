/*
 * Lets Int emitters mix with Long values in arithmetic and range operators, producing Long
 * emitters. There are three groups: two emitters joined through combineWith, an emitter mapped
 * against a fixed Long, and a fixed Int mapped over a Long emitter. In each case Kotlin widens the
 * Int to Long before the operation.
 */
package org.melvovio.emitter.extensions.int_

import kotlin.ranges.LongRange
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Widening keeps every Int value exactly, so -5 becomes -5L.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Emitter<Int>.toLong(): Emitter<Long> = map(Int::toLong)



/**
 * combineWith passes the receiver's Int and other's Long to the lambda.
 */
inline operator fun Emitter<Int>.plus(other: Emitter<Long>): Emitter<Long> = combineWith(other) { int, long -> int + long }

inline operator fun Emitter<Int>.minus(other: Emitter<Long>): Emitter<Long> = combineWith(other) { int, long -> int - long }

/**
 * The Int is widened first, so Int.MAX_VALUE times 2L gives 4294967294 rather than wrapping as an
 * Int product would.
 */
inline operator fun Emitter<Int>.times(other: Emitter<Long>): Emitter<Long> = combineWith(other) { int, long -> int * long }

/**
 * Integer division truncates toward zero (7 / 2L is 3), and a zero divisor throws
 * ArithmeticException.
 */
inline operator fun Emitter<Int>.div(other: Emitter<Long>): Emitter<Long> = combineWith(other) { int, long -> int / long }

/**
 * The result takes the sign of the dividend, so -7 % 2L is -1.
 */
inline operator fun Emitter<Int>.rem(other: Emitter<Long>): Emitter<Long> = combineWith(other) { int, long -> int % long }

/**
 * A range whose start exceeds its end, such as 5..3L, is empty.
 */
inline operator fun Emitter<Int>.rangeTo(other: Emitter<Long>): Emitter<LongRange> = combineWith(other) { int, long -> int..long }



inline operator fun Emitter<Int>.plus(other: Long): Emitter<Long> = map { int -> int + other }

inline operator fun Emitter<Int>.minus(other: Long): Emitter<Long> = map { int -> int - other }

inline operator fun Emitter<Int>.times(other: Long): Emitter<Long> = map { int -> int * other }

inline operator fun Emitter<Int>.div(other: Long): Emitter<Long> = map { int -> int / other }

inline operator fun Emitter<Int>.rem(other: Long): Emitter<Long> = map { int -> int % other }

inline operator fun Emitter<Int>.rangeTo(other: Long): Emitter<LongRange> = map { int -> int..other }



/**
 * The receiver Int is captured and stays fixed, so only other's values vary.
 */
inline operator fun Int.plus(other: Emitter<Long>): Emitter<Long> = other.map { long -> this + long }

inline operator fun Int.minus(other: Emitter<Long>): Emitter<Long> = other.map { long -> this - long }

inline operator fun Int.times(other: Emitter<Long>): Emitter<Long> = other.map { long -> this * long }

inline operator fun Int.div(other: Emitter<Long>): Emitter<Long> = other.map { long -> this / long }

inline operator fun Int.rem(other: Emitter<Long>): Emitter<Long> = other.map { long -> this % long }

inline operator fun Int.rangeTo(other: Emitter<Long>): Emitter<LongRange> = other.map { long -> this..long }
