/*
 * Lifts Short and Byte arithmetic onto emitters. Each operator builds a new Emitter whose values
 * are computed from the Short and Byte sources: two emitters are joined through combineWith, and
 * one emitter with a constant goes through map. Kotlin widens both operands to Int before the
 * arithmetic, so results are Int and never wrap at Short or Byte bounds. Only toByte narrows,
 * keeping the low eight bits, so 300 becomes 44.
 */
package org.melvovio.emitter.extensions.short_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Emitter<Short>.toByte
 */

fun Emitter<Short>.toByte(): Emitter<Byte> = map { value -> value.toByte() }

/**
 * Emitter<Short> with Emitter<Byte>
 */

operator fun Emitter<Short>.plus(other: Emitter<Byte>): Emitter<Int> =
        combineWith(other) { a, b -> a + b }

operator fun Emitter<Short>.minus(other: Emitter<Byte>): Emitter<Int> =
        combineWith(other) { a, b -> a - b }

operator fun Emitter<Short>.times(other: Emitter<Byte>): Emitter<Int> =
        combineWith(other) { a, b -> a * b }

/**
 * Integer division truncates toward zero, so -7 and 2 give -3, and a zero Byte makes the lambda
 * throw ArithmeticException.
 */
operator fun Emitter<Short>.div(other: Emitter<Byte>): Emitter<Int> =
        combineWith(other) { a, b -> a / b }

/**
 * The remainder takes the sign of the Short dividend, so -7 and 2 give -1.
 */
operator fun Emitter<Short>.rem(other: Emitter<Byte>): Emitter<Int> =
        combineWith(other) { a, b -> a % b }

/**
 * When the Short exceeds the Byte, as with 5 and 3, the emitted range is empty.
 */
operator fun Emitter<Short>.rangeTo(other: Emitter<Byte>): Emitter<IntRange> =
        combineWith(other) { a, b -> a..b }

/**
 * Emitter<Short> with Byte
 */

operator fun Emitter<Short>.plus(other: Byte): Emitter<Int> =
        map { value -> value + other }

operator fun Emitter<Short>.minus(other: Byte): Emitter<Int> =
        map { value -> value - other }

operator fun Emitter<Short>.times(other: Byte): Emitter<Int> =
        map { value -> value * other }

operator fun Emitter<Short>.div(other: Byte): Emitter<Int> =
        map { value -> value / other }

operator fun Emitter<Short>.rem(other: Byte): Emitter<Int> =
        map { value -> value % other }

operator fun Emitter<Short>.rangeTo(other: Byte): Emitter<IntRange> =
        map { value -> value..other }

/**
 * Short with Emitter<Byte>
 */

operator fun Short.plus(other: Emitter<Byte>): Emitter<Int> =
        other.map { value -> this + value }

operator fun Short.minus(other: Emitter<Byte>): Emitter<Int> =
        other.map { value -> this - value }

operator fun Short.times(other: Emitter<Byte>): Emitter<Int> =
        other.map { value -> this * value }

/**
 * Here the constant is the dividend, so each zero the emitter delivers makes the lambda throw
 * ArithmeticException.
 */
operator fun Short.div(other: Emitter<Byte>): Emitter<Int> =
        other.map { value -> this / value }

operator fun Short.rem(other: Emitter<Byte>): Emitter<Int> =
        other.map { value -> this % value }

operator fun Short.rangeTo(other: Emitter<Byte>): Emitter<IntRange> =
        other.map { value -> this..value }
