/*
 * Gives Emitter<Long> the five arithmetic operators against a Float emitter or a Float constant,
 * plus forms with a Long constant on the left side, each producing Emitter<Float>.
 * Emitter-to-emitter forms pass the matching Long operator reference to combineWith, and constant
 * forms apply the operator to each pushed value through map.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Long::plus resolves to the Long.plus(Float) overload, so large Longs lose precision, e.g.
 * 16777217L + 0f gives 16777216f.
 */
operator fun Emitter<Long>.plus(other: Emitter<Float>): Emitter<Float> =
    combineWith(other, Long::plus)

operator fun Emitter<Long>.minus(other: Emitter<Float>): Emitter<Float> =
    combineWith(other, Long::minus)

operator fun Emitter<Long>.times(other: Emitter<Float>): Emitter<Float> =
    combineWith(other, Long::times)

/**
 * Float division, not integer: 7L / 2f gives 3.5f, and a zero divisor gives Infinity or NaN rather
 * than throwing.
 */
operator fun Emitter<Long>.div(other: Emitter<Float>): Emitter<Float> =
    combineWith(other, Long::div)

/**
 * Result keeps the dividend's sign: -7L % 2f gives -1.0f.
 */
operator fun Emitter<Long>.rem(other: Emitter<Float>): Emitter<Float> =
    combineWith(other, Long::rem)

operator fun Emitter<Long>.plus(other: Float): Emitter<Float> =
    map { value -> value + other }

operator fun Emitter<Long>.minus(other: Float): Emitter<Float> =
    map { value -> value - other }

operator fun Emitter<Long>.times(other: Float): Emitter<Float> =
    map { value -> value * other }

operator fun Emitter<Long>.div(other: Float): Emitter<Float> =
    map { value -> value / other }

operator fun Emitter<Long>.rem(other: Float): Emitter<Float> =
    map { value -> value % other }

/**
 * The constant stays on the left, so 10L - an emitter pushing 3f yields 7f.
 */
operator fun Long.plus(other: Emitter<Float>): Emitter<Float> =
    other.map { pushedValue -> this + pushedValue }

operator fun Long.minus(other: Emitter<Float>): Emitter<Float> =
    other.map { pushedValue -> this - pushedValue }

operator fun Long.times(other: Emitter<Float>): Emitter<Float> =
    other.map { pushedValue -> this * pushedValue }

operator fun Long.div(other: Emitter<Float>): Emitter<Float> =
    other.map { pushedValue -> this / pushedValue }

operator fun Long.rem(other: Emitter<Float>): Emitter<Float> =
    other.map { pushedValue -> this % pushedValue }
