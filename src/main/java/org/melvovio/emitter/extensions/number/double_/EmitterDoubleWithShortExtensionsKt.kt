/*
 * Arithmetic between Double emitters and Short values or Short emitters, always producing a Double
 * emitter. Pairs of emitters go through combineWith, while a fixed number on either side goes
 * through map on the single emitter, so only that emitter's values drive the output.
 */
package org.melvovio.emitter.extensions.number.double_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * combineWith gets the Short overload of each Double operator, so each Short is widened to Double
 * first. Dividing by a zero Short gives Infinity or NaN, not an exception.
 */
inline fun Emitter<Double>.plus(
    other: Emitter<Short>,
): Emitter<Double> = combineWith(other, Double::plus)

inline fun Emitter<Double>.minus(
    other: Emitter<Short>,
): Emitter<Double> = combineWith(other, Double::minus)

inline fun Emitter<Double>.times(
    other: Emitter<Short>,
): Emitter<Double> = combineWith(other, Double::times)

inline fun Emitter<Double>.div(
    other: Emitter<Short>,
): Emitter<Double> = combineWith(other, Double::div)

inline fun Emitter<Double>.rem(
    other: Emitter<Short>,
): Emitter<Double> = combineWith(other, Double::rem)

/**
 * The constant is captured once and applied to every emitted Double, for example 7.5 rem 2 gives
 * 1.5.
 */
inline fun Emitter<Double>.plus(
    other: Short,
): Emitter<Double> = map { it + other }

inline fun Emitter<Double>.minus(
    other: Short,
): Emitter<Double> = map { it - other }

inline fun Emitter<Double>.times(
    other: Short,
): Emitter<Double> = map { it * other }

inline fun Emitter<Double>.div(
    other: Short,
): Emitter<Double> = map { it / other }

inline fun Emitter<Double>.rem(
    other: Short,
): Emitter<Double> = map { it % other }

/**
 * The Double receiver stays the left operand, so 10.0.minus(e) with e emitting 3 gives 7.0.
 */
inline fun Double.plus(
    other: Emitter<Short>,
): Emitter<Double> = other.map { this + it }

inline fun Double.minus(
    other: Emitter<Short>,
): Emitter<Double> = other.map { this - it }

inline fun Double.times(
    other: Emitter<Short>,
): Emitter<Double> = other.map { this * it }

inline fun Double.div(
    other: Emitter<Short>,
): Emitter<Double> = other.map { this / it }

inline fun Double.rem(
    other: Emitter<Short>,
): Emitter<Double> = other.map { this % it }
