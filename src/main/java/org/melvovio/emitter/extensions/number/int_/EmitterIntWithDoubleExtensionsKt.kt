/*
 * Lifts Kotlin's Int-with-Double arithmetic operators onto emitters, so an Int emitter paired with
 * a Double emitter or a plain Double, in either order, yields a Double emitter. Emitter pairs pass
 * the matching Int operator reference to combineWith, and a constant operand is captured by a map
 * over the single emitter.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

operator fun Emitter<Int>.plus(other: Emitter<Double>): Emitter<Double> =
    combineWith(
        other = other,
        combinator = Int::plus,
    )

operator fun Emitter<Int>.minus(other: Emitter<Double>): Emitter<Double> =
    combineWith(
        other = other,
        combinator = Int::minus,
    )

operator fun Emitter<Int>.times(other: Emitter<Double>): Emitter<Double> =
    combineWith(
        other = other,
        combinator = Int::times,
    )

/**
 * Int::div resolves to the Int-by-Double overload, so the division is floating: 7 and 2.0 give
 * 3.5, and a 0.0 divisor gives Infinity or NaN instead of throwing.
 */
operator fun Emitter<Int>.div(other: Emitter<Double>): Emitter<Double> =
    combineWith(
        other = other,
        combinator = Int::div,
    )

operator fun Emitter<Int>.rem(other: Emitter<Double>): Emitter<Double> =
    combineWith(
        other = other,
        combinator = Int::rem,
    )

operator fun Emitter<Int>.plus(other: Double): Emitter<Double> =
    map { it + other }

operator fun Emitter<Int>.minus(other: Double): Emitter<Double> =
    map { it - other }

operator fun Emitter<Int>.times(other: Double): Emitter<Double> =
    map { it * other }

operator fun Emitter<Int>.div(other: Double): Emitter<Double> =
    map { it / other }

operator fun Emitter<Int>.rem(other: Double): Emitter<Double> =
    map { it % other }

operator fun Int.plus(other: Emitter<Double>): Emitter<Double> =
    other.map { this + it }

/**
 * The Int stays the left operand inside the lambda, so 10 minus an emitted 2.5 gives 7.5, not
 * -7.5.
 */
operator fun Int.minus(other: Emitter<Double>): Emitter<Double> =
    other.map { this - it }

operator fun Int.times(other: Emitter<Double>): Emitter<Double> =
    other.map { this * it }

operator fun Int.div(other: Emitter<Double>): Emitter<Double> =
    other.map { this / it }

operator fun Int.rem(other: Emitter<Double>): Emitter<Double> =
    other.map { this % it }
