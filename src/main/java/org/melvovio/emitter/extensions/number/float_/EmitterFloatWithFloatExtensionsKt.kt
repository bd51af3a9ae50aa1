/*
 * Gives Emitter<Float> the arithmetic operators so float streams can be written as ordinary
 * expressions. When both operands are emitters, they are joined through combineWith, and the
 * operation is applied to a value from each side. When one operand is a plain Float, on either
 * side, the operator becomes a map over the single emitter.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

infix operator fun Emitter<Float>.plus(
    other: Emitter<Float>
): Emitter<Float> = this
    .combineWith(other) { a, b ->
        a + b
    }

infix operator fun Emitter<Float>.minus(
    other: Emitter<Float>
): Emitter<Float> = this
    .combineWith(other) { a, b ->
        a - b
    }

infix operator fun Emitter<Float>.times(
    other: Emitter<Float>
): Emitter<Float> = this
    .combineWith(other) { a, b ->
        a * b
    }

/**
 * Float division never throws: a zero divisor from the other emitter gives Infinity, or NaN when
 * both values are zero.
 */
infix operator fun Emitter<Float>.div(
    other: Emitter<Float>
): Emitter<Float> = this
    .combineWith(other) { a, b ->
        a / b
    }

/**
 * The result takes the sign of the left value, as Kotlin's % does, so -7f and 3f give -1f.
 */
infix operator fun Emitter<Float>.rem(
    other: Emitter<Float>
): Emitter<Float> = this
    .combineWith(other) { a, b ->
        a % b
    }

infix operator fun Emitter<Float>.plus(
    other: Float
): Emitter<Float> = this
    .map { it + other }

infix operator fun Emitter<Float>.minus(
    other: Float
): Emitter<Float> = this
    .map { it - other }

infix operator fun Emitter<Float>.times(
    other: Float
): Emitter<Float> = this
    .map { it * other }

infix operator fun Emitter<Float>.div(
    other: Float
): Emitter<Float> = this
    .map { it / other }

infix operator fun Emitter<Float>.rem(
    other: Float
): Emitter<Float> = this
    .map { it % other }

infix operator fun Float.plus(
    other: Emitter<Float>
): Emitter<Float> = other
    .map { this + it }

/**
 * The constant stays on the left, so 10f minus an emitter of 4f yields 6f, not -6f.
 */
infix operator fun Float.minus(
    other: Emitter<Float>
): Emitter<Float> = other
    .map { this - it }

infix operator fun Float.times(
    other: Emitter<Float>
): Emitter<Float> = other
    .map { this * it }

/**
 * A zero from the emitter yields Infinity or NaN rather than an exception.
 */
infix operator fun Float.div(
    other: Emitter<Float>
): Emitter<Float> = other
    .map { this / it }

infix operator fun Float.rem(
    other: Emitter<Float>
): Emitter<Float> = other
    .map { this % it }
