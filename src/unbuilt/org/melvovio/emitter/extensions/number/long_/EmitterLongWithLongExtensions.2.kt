package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Overflow wraps silently, as in plain Long arithmetic: Long.MAX_VALUE plus 1 gives
 * Long.MIN_VALUE.
 */
infix fun Emitter<Long>.plus(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Long::plus)

infix fun Emitter<Long>.minus(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Long::minus)

infix fun Emitter<Long>.times(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Long::times)

/**
 * Long division truncates toward zero (-7 / 2 gives -3) and throws ArithmeticException whenever
 * the other emitter's value is 0.
 */
infix fun Emitter<Long>.div(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Long::div)

/**
 * The result takes the sign of the dividend: -7 rem 2 gives -1.
 */
infix fun Emitter<Long>.rem(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Long::rem)

/**
 * A start greater than the end yields an empty range, not a reversed one.
 */
infix fun Emitter<Long>.rangeTo(other: Emitter<Long>): Emitter<LongRange> =
    combineWith(other, Long::rangeTo)

infix fun Emitter<Long>.plus(other: Long): Emitter<Long> =
    map { it + other }

infix fun Emitter<Long>.minus(other: Long): Emitter<Long> =
    map { it - other }

infix fun Emitter<Long>.times(other: Long): Emitter<Long> =
    map { it * other }

/**
 * A zero other throws ArithmeticException on each emitted value, not when this is called.
 */
infix fun Emitter<Long>.div(other: Long): Emitter<Long> =
    map { it / other }

infix fun Emitter<Long>.rem(other: Long): Emitter<Long> =
    map { it % other }

infix fun Emitter<Long>.rangeTo(other: Long): Emitter<LongRange> =
    map { it..other }

infix fun Long.plus(other: Emitter<Long>): Emitter<Long> =
    other.map { this + it }

infix fun Long.minus(other: Emitter<Long>): Emitter<Long> =
    other.map { this - it }

infix fun Long.times(other: Emitter<Long>): Emitter<Long> =
    other.map { this * it }

/**
 * Throws ArithmeticException for every value of 0 that other emits.
 */
infix fun Long.div(other: Emitter<Long>): Emitter<Long> =
    other.map { this / it }

infix fun Long.rem(other: Emitter<Long>): Emitter<Long> =
    other.map { this % it }

infix fun Long.rangeTo(other: Emitter<Long>): Emitter<LongRange> =
    other.map { this..it }

infix fun Emitter<Long>.and(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Long::and)

infix fun Emitter<Long>.or(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Long::or)

infix fun Emitter<Long>.xor(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Long::xor)

infix fun Emitter<Long>.and(other: Long): Emitter<Long> =
    map { it and other }

infix fun Emitter<Long>.or(other: Long): Emitter<Long> =
    map { it or other }

infix fun Emitter<Long>.xor(other: Long): Emitter<Long> =
    map { it xor other }

infix fun Long.and(other: Emitter<Long>): Emitter<Long> =
    other.map { this and it }

infix fun Long.or(other: Emitter<Long>): Emitter<Long> =
    other.map { this or it }

infix fun Long.xor(other: Emitter<Long>): Emitter<Long> =
    other.map { this xor it }
