/*
 * Lifts Int-with-Long arithmetic and range building onto emitters, pairing an Int emitter or plain
 * Int with a Long emitter or plain Long. Kotlin widens the Int, so every result is a Long or
 * LongRange. Two-emitter forms go through combineWith, and forms with one constant go through map.
 */
package org.melvovio.emitter.extensions.number.int_

import kotlin.ranges.LongRange
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * The Int operand is widened before adding, so Int.MAX_VALUE plus 1L yields 2147483648 rather than
 * wrapping.
 */
infix operator fun Emitter<Int>.plus(
    other: Emitter<Long>,
): Emitter<Long> = combineWith(other) { a, b -> a + b }

infix operator fun Emitter<Int>.minus(
    other: Emitter<Long>,
): Emitter<Long> = combineWith(other) { a, b -> a - b }

infix operator fun Emitter<Int>.times(
    other: Emitter<Long>,
): Emitter<Long> = combineWith(other) { a, b -> a * b }

/**
 * A zero divisor makes the lambda throw ArithmeticException, as Long division does.
 */
infix operator fun Emitter<Int>.div(
    other: Emitter<Long>,
): Emitter<Long> = combineWith(other) { a, b -> a / b }

infix operator fun Emitter<Int>.rem(
    other: Emitter<Long>,
): Emitter<Long> = combineWith(other) { a, b -> a % b }

/**
 * When the start exceeds the end, as with 5 and 3L, the emitted LongRange is empty.
 */
infix operator fun Emitter<Int>.rangeTo(
    other: Emitter<Long>,
): Emitter<LongRange> = combineWith(other) { a, b -> a..b }


infix operator fun Emitter<Int>.plus(
    other: Long,
): Emitter<Long> = map { it + other }

infix operator fun Emitter<Int>.minus(
    other: Long,
): Emitter<Long> = map { it - other }

infix operator fun Emitter<Int>.times(
    other: Long,
): Emitter<Long> = map { it * other }

infix operator fun Emitter<Int>.div(
    other: Long,
): Emitter<Long> = map { it / other }

infix operator fun Emitter<Int>.rem(
    other: Long,
): Emitter<Long> = map { it % other }

infix operator fun Emitter<Int>.rangeTo(
    other: Long,
): Emitter<LongRange> = map { it..other }

infix operator fun Int.plus(
    other: Emitter<Long>,
): Emitter<Long> = other.map { this + it }

infix operator fun Int.minus(
    other: Emitter<Long>,
): Emitter<Long> = other.map { this - it }

infix operator fun Int.times(
    other: Emitter<Long>,
): Emitter<Long> = other.map { this * it }

/**
 * Division truncates toward zero, so 7 divided by -2L emits -3.
 */
infix operator fun Int.div(
    other: Emitter<Long>,
): Emitter<Long> = other.map { this / it }


infix operator fun Int.rem(
    other: Emitter<Long>,
): Emitter<Long> = other.map { this % it }

infix operator fun Int.rangeTo(
    other: Emitter<Long>,
): Emitter<LongRange> = other.map { this..it }
