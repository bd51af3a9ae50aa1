/*
 * Lets Byte and Double emitters be combined with +, -, *, / and % by promoting each Byte to
 * Double, so every result is an Emitter<Double>. Forms taking two emitters pair their values
 * through combineWith, while forms with one plain number only map the emitter's values.
 */
package org.melvovio.emitter.extensions.number.byte_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Each pair of values that combineWith passes in is added as Doubles, so a Byte 3 and 0.5 give
 * 3.5.
 */
operator fun Emitter<Byte>.plus(
    other: Emitter<Double>,
): Emitter<Double> = combineWith(other = other) { a, b -> a + b }

operator fun Emitter<Byte>.minus(
    other: Emitter<Double>,
): Emitter<Double> = combineWith(other = other) { a, b -> a - b }

operator fun Emitter<Byte>.times(
    other: Emitter<Double>,
): Emitter<Double> = combineWith(other = other) { a, b -> a * b }

/**
 * Double division never throws: a 0.0 divisor yields Infinity, negative Infinity or NaN instead.
 */
operator fun Emitter<Byte>.div(
    other: Emitter<Double>,
): Emitter<Double> = combineWith(other = other) { a, b -> a / b }

operator fun Emitter<Byte>.rem(
    other: Emitter<Double>,
): Emitter<Double> = combineWith(other = other) { a, b -> a % b }

operator fun Emitter<Byte>.plus(
    other: Double,
): Emitter<Double> = map { it + other }

operator fun Emitter<Byte>.minus(
    other: Double,
): Emitter<Double> = map { it - other }

operator fun Emitter<Byte>.times(
    other: Double,
): Emitter<Double> = map { it * other }

operator fun Emitter<Byte>.div(
    other: Double,
): Emitter<Double> = map { it / other }

/**
 * With other at 0.0, every emitted remainder is NaN.
 */
operator fun Emitter<Byte>.rem(
    other: Double,
): Emitter<Double> = map { it % other }

/**
 * The constant Byte stays on the left, so 5 minus an emitted 2.0 gives 3.0.
 */
operator fun Byte.plus(
    other: Emitter<Double>,
): Emitter<Double> = other.map { this + it }

operator fun Byte.minus(
    other: Emitter<Double>,
): Emitter<Double> = other.map { this - it }

operator fun Byte.times(
    other: Emitter<Double>,
): Emitter<Double> = other.map { this * it }

operator fun Byte.div(
    other: Emitter<Double>,
): Emitter<Double> = other.map { this / it }

operator fun Byte.rem(
    other: Emitter<Double>,
): Emitter<Double> = other.map { this % it }
