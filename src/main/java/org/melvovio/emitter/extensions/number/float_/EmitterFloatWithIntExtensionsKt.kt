/*
 * Lets Float and Int emitters be joined with arithmetic operators, each result being a Float
 * emitter. Two emitters go through combineWith, which applies the operator to a value from each
 * side, while an emitter and a plain number go through map, which applies it to each emitted
 * value.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

operator fun Emitter<Float>.plus(
    other: Emitter<Int>,
): Emitter<Float> = combineWith(
    other = other,
) { v1, v2 -> v1 + v2 }

operator fun Emitter<Float>.minus(
    other: Emitter<Int>,
): Emitter<Float> = combineWith(
    other = other,
) { v1, v2 -> v1 - v2 }

operator fun Emitter<Float>.times(
    other: Emitter<Int>,
): Emitter<Float> = combineWith(
    other = other,
) { v1, v2 -> v1 * v2 }

/**
 * Division happens in Float, so a v2 of 0 gives Infinity or NaN instead of throwing.
 */
operator fun Emitter<Float>.div(
    other: Emitter<Int>,
): Emitter<Float> = combineWith(
    other = other,
) { v1, v2 -> v1 / v2 }

operator fun Emitter<Float>.rem(
    other: Emitter<Int>,
): Emitter<Float> = combineWith(
    other = other,
) { v1, v2 -> v1 % v2 }

operator fun Emitter<Float>.plus(
    other: Int,
): Emitter<Float> = map { it + other }

operator fun Emitter<Float>.minus(
    other: Int,
): Emitter<Float> = map { it - other }

operator fun Emitter<Float>.times(
    other: Int,
): Emitter<Float> = map { it * other }

operator fun Emitter<Float>.div(
    other: Int,
): Emitter<Float> = map { it / other }

operator fun Emitter<Float>.rem(
    other: Int,
): Emitter<Float> = map { it % other }


/**
 * Here the Float is the left operand, so 10f - e gives 10f minus each emitted Int, not the
 * reverse.
 */
operator fun Float.plus(
    other: Emitter<Int>,
): Emitter<Float> = other.map { this + it }

operator fun Float.minus(
    other: Emitter<Int>,
): Emitter<Float> = other.map { this - it }

operator fun Float.times(
    other: Emitter<Int>,
): Emitter<Float> = other.map { this * it }

operator fun Float.div(
    other: Emitter<Int>,
): Emitter<Float> = other.map { this / it }

/**
 * Float remainder keeps the dividend's sign: 7f % -2 yields 1.0, and -7f % 2 yields -1.0.
 */
operator fun Float.rem(
    other: Emitter<Int>,
): Emitter<Float> = other.map { this % it }
