/*
 * Lets Double and Long streams be mixed with arithmetic operators, always yielding
 * Emitter<Double>. Two emitters are joined through combineWith; an emitter paired with a plain
 * number goes through map instead.
 */
package org.melvovio.emitter.extensions.number.double_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Kotlin widens each Long to Double first, so Longs beyond 2^53 in magnitude can lose precision.
 */
operator fun Emitter<Double>.plus(other: Emitter<Long>): Emitter<Double> =
    combineWith(other) { a, b -> a + b }

operator fun Emitter<Double>.minus(other: Emitter<Long>): Emitter<Double> =
    combineWith(other) { a, b -> a - b }

operator fun Emitter<Double>.times(other: Emitter<Long>): Emitter<Double> =
    combineWith(other) { a, b -> a * b }

/**
 * A Long zero divisor does not throw: Double division gives Infinity, or NaN for a zero dividend.
 */
operator fun Emitter<Double>.div(other: Emitter<Long>): Emitter<Double> =
    combineWith(other) { a, b -> a / b }

operator fun Emitter<Double>.rem(other: Emitter<Long>): Emitter<Double> =
    combineWith(other) { a, b -> a % b }

operator fun Emitter<Double>.plus(other: Long): Emitter<Double> =
    map { it + other }

operator fun Emitter<Double>.minus(other: Long): Emitter<Double> =
    map { it - other }

operator fun Emitter<Double>.times(other: Long): Emitter<Double> =
    map { it * other }

operator fun Emitter<Double>.div(other: Long): Emitter<Double> =
    map { it / other }

/**
 * A zero divisor yields NaN rather than an exception.
 */
operator fun Emitter<Double>.rem(other: Long): Emitter<Double> =
    map { it % other }

operator fun Double.plus(other: Emitter<Long>): Emitter<Double> =
    other.map { this + it }

/**
 * The constant stays on the left, so 10.0 minus an emitted 3 gives 7.0.
 */
operator fun Double.minus(other: Emitter<Long>): Emitter<Double> =
    other.map { this - it }

operator fun Double.times(other: Emitter<Long>): Emitter<Double> =
    other.map { this * it }

operator fun Double.div(other: Emitter<Long>): Emitter<Double> =
    other.map { this / it }

operator fun Double.rem(other: Emitter<Long>): Emitter<Double> =
    other.map { this % it }
