/*
 * Lifts Kotlin's Byte-with-Float arithmetic onto emitters, so every result is a Float: two
 * emitters are merged through combineWith with the matching Byte operator, while a fixed Float
 * operand on either side is applied to each value through map.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

fun Emitter<Byte>.toFloat(): Emitter<Float> =
    map(Byte::toFloat)

/**
 * Byte::plus picks the Byte.plus(Float) overload, so an emitted 3 and 0.5f give 3.5f.
 */
operator fun Emitter<Byte>.plus(other: Emitter<Float>): Emitter<Float> =
    combineWith(other, Byte::plus)

operator fun Emitter<Byte>.minus(other: Emitter<Float>): Emitter<Float> =
    combineWith(other, Byte::minus)

operator fun Emitter<Byte>.times(other: Emitter<Float>): Emitter<Float> =
    combineWith(other, Byte::times)

/**
 * Float division does not throw on a zero divisor: 1 over 0f gives Infinity.
 */
operator fun Emitter<Byte>.div(other: Emitter<Float>): Emitter<Float> =
    combineWith(other, Byte::div)

operator fun Emitter<Byte>.rem(other: Emitter<Float>): Emitter<Float> =
    combineWith(other, Byte::rem)

operator fun Emitter<Byte>.plus(other: Float): Emitter<Float> =
    map { it + other }

operator fun Emitter<Byte>.minus(other: Float): Emitter<Float> =
    map { it - other }

operator fun Emitter<Byte>.times(other: Float): Emitter<Float> =
    map { it * other }

operator fun Emitter<Byte>.div(other: Float): Emitter<Float> =
    map { it / other }

operator fun Emitter<Byte>.rem(other: Float): Emitter<Float> =
    map { it % other }

operator fun Byte.plus(other: Emitter<Float>): Emitter<Float> =
    other.map { this + it }

/**
 * The constant Byte stays on the left, so 5 minus an emitted 2f gives 3f.
 */
operator fun Byte.minus(other: Emitter<Float>): Emitter<Float> =
    other.map { this - it }

operator fun Byte.times(other: Emitter<Float>): Emitter<Float> =
    other.map { this * it }

operator fun Byte.div(other: Emitter<Float>): Emitter<Float> =
    other.map { this / it }

/**
 * A zero divisor gives NaN rather than throwing.
 */
operator fun Byte.rem(other: Emitter<Float>): Emitter<Float> =
    other.map { this % it }
