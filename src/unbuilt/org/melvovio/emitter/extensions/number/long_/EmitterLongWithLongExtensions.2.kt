/*
 * Long arithmetic and bitwise operators lifted over emitters. A form with two emitters goes
 * through combineWith; a form with an emitter and a constant goes through map, with the constant
 * on either side. Every function is infix, so it is written like the plain operator, e.g. a minus
 * b.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * The receiver's value is the left operand: 10 minus an emitted 3 gives 7.
 */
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

infix fun Emitter<Long>.minus(other: Long): Emitter<Long> =
    map { it - other }

/**
 * Long multiplication wraps without error: Long.MAX_VALUE times 2 gives -2.
 */
infix fun Emitter<Long>.times(other: Long): Emitter<Long> =
    map { it * other }

/**
 * A zero other throws ArithmeticException on each emitted value, not when this is called.
 */
infix fun Emitter<Long>.div(other: Long): Emitter<Long> =
    map { it / other }

/**
 * A zero other throws ArithmeticException on each emitted value. The result takes the sign of the
 * dividend.
 */
infix fun Emitter<Long>.rem(other: Long): Emitter<Long> =
    map { it % other }

/**
 * The constant is the left operand, so 10 minus an emitted 3 gives 7, not -7.
 */
infix fun Long.minus(other: Emitter<Long>): Emitter<Long> =
    other.map { this - it }

infix fun Long.times(other: Emitter<Long>): Emitter<Long> =
    other.map { this * it }

/**
 * Throws ArithmeticException for every value of 0 that other emits.
 */
infix fun Long.div(other: Emitter<Long>): Emitter<Long> =
    other.map { this / it }

/**
 * An emitted 0 throws ArithmeticException: the constant is divided by each value.
 */
infix fun Long.rem(other: Emitter<Long>): Emitter<Long> =
    other.map { this % it }

infix fun Emitter<Long>.or(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Long::or)

infix fun Emitter<Long>.xor(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Long::xor)

/**
 * Bitwise or with a fixed mask: an emitted 4 or 1 gives 5.
 */
infix fun Emitter<Long>.or(other: Long): Emitter<Long> =
    map { it or other }

infix fun Emitter<Long>.xor(other: Long): Emitter<Long> =
    map { it xor other }

infix fun Long.or(other: Emitter<Long>): Emitter<Long> =
    other.map { this or it }

infix fun Long.xor(other: Emitter<Long>): Emitter<Long> =
    other.map { this xor it }
