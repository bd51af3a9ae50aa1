/*
 * Gives Float emitters and Float constants arithmetic operators against Double emitters or
 * constants, each yielding a Double emitter; two emitters are joined through combineWith with a
 * Float method reference, while a constant goes through map.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Resolves to Float.plus(Double), so Float 1.5 and Double 2.0 give Double 3.5.
 */
infix operator fun Emitter<Float>.plus(other: Emitter<Double>): Emitter<Double> =
    combineWith(other, Float::plus)

infix operator fun Emitter<Float>.minus(other: Emitter<Double>): Emitter<Double> =
    combineWith(other, Float::minus)

infix operator fun Emitter<Float>.times(other: Emitter<Double>): Emitter<Double> =
    combineWith(other, Float::times)

infix operator fun Emitter<Float>.div(other: Emitter<Double>): Emitter<Double> =
    combineWith(other, Float::div)

/**
 * Kotlin remainder keeps the dividend's sign: -5.0f against 3.0 gives -2.0.
 */
infix operator fun Emitter<Float>.rem(other: Emitter<Double>): Emitter<Double> =
    combineWith(other, Float::rem)

infix operator fun Emitter<Float>.plus(other: Double): Emitter<Double> =
    map { it + other }

infix operator fun Emitter<Float>.minus(other: Double): Emitter<Double> =
    map { it - other }

infix operator fun Emitter<Float>.times(other: Double): Emitter<Double> =
    map { it * other }

/**
 * Floating division by zero does not throw: 1f / 0.0 gives Infinity.
 */
infix operator fun Emitter<Float>.div(other: Double): Emitter<Double> =
    map { it / other }

infix operator fun Emitter<Float>.rem(other: Double): Emitter<Double> =
    map { it % other }

infix operator fun Float.plus(other: Emitter<Double>): Emitter<Double> =
    other.map { this + it }

/**
 * The Float constant is the left operand, so 10f minus an emitted 3.0 gives 7.0.
 */
infix operator fun Float.minus(other: Emitter<Double>): Emitter<Double> =
    other.map { this - it }

infix operator fun Float.times(other: Emitter<Double>): Emitter<Double> =
    other.map { this * it }

infix operator fun Float.div(other: Emitter<Double>): Emitter<Double> =
    other.map { this / it }

infix operator fun Float.rem(other: Emitter<Double>): Emitter<Double> =
    other.map { this % it }
