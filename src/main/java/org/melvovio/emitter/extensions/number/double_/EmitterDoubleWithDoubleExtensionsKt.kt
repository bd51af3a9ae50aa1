/*
 * Lifts Double arithmetic onto Emitter<Double>, each operator returning a new emitter.
 * Emitter-with-emitter operators pair values through combineWith, while forms with a plain Double
 * map each emitted value against the fixed number.
 */
package org.melvovio.emitter.extensions.number.double_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * In the lambda, a is the receiver's value and b is other's, so operand order is kept for minus,
 * div and rem.
 */
operator fun Emitter<Double>.plus(other: Emitter<Double>) = combineWith(other = other) { a, b -> a + b }

operator fun Emitter<Double>.minus(other: Emitter<Double>) = combineWith(other = other) { a, b -> a - b }

operator fun Emitter<Double>.times(other: Emitter<Double>) = combineWith(other = other) { a, b -> a * b }

/**
 * Dividing by a zero value gives Infinity or NaN rather than throwing.
 */
operator fun Emitter<Double>.div(other: Emitter<Double>) = combineWith(other = other) { a, b -> a / b }

operator fun Emitter<Double>.rem(other: Emitter<Double>) = combineWith(other = other) { a, b -> a % b }

operator fun Emitter<Double>.plus(other: Double) = map { it + other }

operator fun Emitter<Double>.minus(other: Double) = map { it - other }

operator fun Emitter<Double>.times(other: Double) = map { it * other }

operator fun Emitter<Double>.div(other: Double) = map { it / other }

operator fun Emitter<Double>.rem(other: Double) = map { it % other }

operator fun Double.plus(other: Emitter<Double>) =
    other.map { this + it }

/**
 * The constant stays on the left: 10.0 minus an emitter emitting 3.0 emits 7.0.
 */
operator fun Double.minus(other: Emitter<Double>) =
    other.map { this - it }

operator fun Double.times(other: Emitter<Double>) =
    other.map { this * it }

operator fun Double.div(other: Emitter<Double>) =
    other.map { this / it }

operator fun Double.rem(other: Emitter<Double>) =
    other.map { this % it }
