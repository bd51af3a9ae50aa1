/*
 * Lifts Short-with-Byte arithmetic and range building onto emitters in three forms: two emitters
 * joined through combineWith, an emitter with a fixed Byte, and a fixed Short with a Byte emitter
 * (the last two use map). Kotlin widens every Short and Byte result to Int.
 */
package org.melvovio.emitter.extensions.number.short_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Short::plus resolves to the Short.plus(Byte) overload, so 30000 plus 100 gives 30100 as Int with
 * no Short overflow.
 */
operator fun Emitter<Short>.plus(other: Emitter<Byte>): Emitter<Int> = combineWith(other, Short::plus)

operator fun Emitter<Short>.minus(other: Emitter<Byte>): Emitter<Int> = combineWith(other, Short::minus)

operator fun Emitter<Short>.times(other: Emitter<Byte>): Emitter<Int> = combineWith(other, Short::times)

operator fun Emitter<Short>.div(other: Emitter<Byte>): Emitter<Int> = combineWith(other, Short::div)

operator fun Emitter<Short>.rem(other: Emitter<Byte>): Emitter<Int> = combineWith(other, Short::rem)

operator fun Emitter<Short>.rangeTo(other: Emitter<Byte>): Emitter<IntRange> = combineWith(other, Short::rangeTo)

operator fun Emitter<Short>.plus(other: Byte): Emitter<Int> = map { it + other }

operator fun Emitter<Short>.minus(other: Byte): Emitter<Int> = map { it - other }

operator fun Emitter<Short>.times(other: Byte): Emitter<Int> = map { it * other }

/**
 * Division truncates toward zero, so -7 / 2 gives -3. A zero Byte throws ArithmeticException
 * inside the lambda.
 */
operator fun Emitter<Short>.div(other: Byte): Emitter<Int> = map { it / other }

operator fun Emitter<Short>.rem(other: Byte): Emitter<Int> = map { it % other }

/**
 * The resulting IntRange is empty when the Short exceeds the Byte, as in 5..3.
 */
operator fun Emitter<Short>.rangeTo(other: Byte): Emitter<IntRange> = map { it..other }

operator fun Short.plus(other: Emitter<Byte>): Emitter<Int> = other.map { this + it }

operator fun Short.minus(other: Emitter<Byte>): Emitter<Int> = other.map { this - it }

operator fun Short.times(other: Emitter<Byte>): Emitter<Int> = other.map { this * it }

operator fun Short.div(other: Emitter<Byte>): Emitter<Int> = other.map { this / it }

operator fun Short.rem(other: Emitter<Byte>): Emitter<Int> = other.map { this % it }

operator fun Short.rangeTo(other: Emitter<Byte>): Emitter<IntRange> = other.map { this..it }
