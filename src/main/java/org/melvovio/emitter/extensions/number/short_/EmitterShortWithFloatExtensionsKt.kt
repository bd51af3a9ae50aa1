/*
 * Arithmetic operators mixing Short and Float emitters: two emitters merge through combineWith
 * using the matching Short-with-Float operator, while an emitter paired with a constant is mapped
 * value by value, so every result is an Emitter<Float>.
 */
package org.melvovio.emitter.extensions.number.short_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * The Short::plus overload that takes a Float returns a Float, which is what makes the combined
 * emitter an Emitter<Float>.
 */
operator fun Emitter<Short>.plus(
    other: Emitter<Float>
): Emitter<Float> = combineWith(
    other = other,
    combinator = Short::plus
)

operator fun Emitter<Short>.minus(
    other: Emitter<Float>
): Emitter<Float> = combineWith(
    other = other,
    combinator = Short::minus
)

operator fun Emitter<Short>.times(
    other: Emitter<Float>
): Emitter<Float> = combineWith(
    other = other,
    combinator = Short::times
)

operator fun Emitter<Short>.div(
    other: Emitter<Float>
): Emitter<Float> = combineWith(
    other = other,
    combinator = Short::div
)

operator fun Emitter<Short>.rem(
    other: Emitter<Float>
): Emitter<Float> = combineWith(
    other = other,
    combinator = Short::rem
)


infix operator fun Emitter<Short>.plus(
    other: Float
): Emitter<Float> = map { it + other }

infix operator fun Emitter<Short>.minus(
    other: Float
): Emitter<Float> = map { it - other }

infix operator fun Emitter<Short>.times(
    other: Float
): Emitter<Float> = map { it * other }

/**
 * This is Float division, so a zero divisor gives Infinity or NaN instead of throwing; 3 / 0f
 * yields Infinity.
 */
infix operator fun Emitter<Short>.div(
    other: Float
): Emitter<Float> = map { it / other }

/**
 * The Float remainder takes the dividend's sign: -7 % 2.5f gives -2.0.
 */
infix operator fun Emitter<Short>.rem(
    other: Float
): Emitter<Float> = map { it % other }


infix operator fun Short.plus(
    other: Emitter<Float>
): Emitter<Float> = other.map { this + it }

/**
 * The constant stays on the left, so 10 - 4f gives 6f, not -6f.
 */
infix operator fun Short.minus(
    other: Emitter<Float>
): Emitter<Float> = other.map { this - it }

infix operator fun Short.times(
    other: Emitter<Float>
): Emitter<Float> = other.map { this * it }

infix operator fun Short.div(
    other: Emitter<Float>
): Emitter<Float> = other.map { this / it }

infix operator fun Short.rem(
    other: Emitter<Float>
): Emitter<Float> = other.map { this % it }
