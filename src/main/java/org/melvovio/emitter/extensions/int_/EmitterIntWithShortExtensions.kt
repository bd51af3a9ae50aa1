/*
 * Lifts Int-with-Short arithmetic and ranges onto emitters in three forms: two emitters joined
 * through combineWith, an emitter with a fixed Short, and a fixed Int with an emitter of Shorts.
 * Each result is an Int or IntRange, because Kotlin widens the Short operand to Int before
 * computing.
 */
package org.melvovio.emitter.extensions.int_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Keeps only the low 16 bits, so 70000 becomes 4464.
 */
fun Emitter<Int>.toShort(): Emitter<Short> = map(Int::toShort)

/**
 * Sums wrap on overflow: Int.MAX_VALUE plus 1 gives Int.MIN_VALUE.
 */
operator fun Emitter<Int>.plus(other: Emitter<Short>): Emitter<Int> = combineWith(other, Int::plus)

operator fun Emitter<Int>.minus(other: Emitter<Short>): Emitter<Int> = combineWith(other, Int::minus)

operator fun Emitter<Int>.times(other: Emitter<Short>): Emitter<Int> = combineWith(other, Int::times)

/**
 * A zero Short divisor makes Int::div throw ArithmeticException, and the same holds for every div
 * and rem below.
 */
operator fun Emitter<Int>.div(other: Emitter<Short>): Emitter<Int> = combineWith(other, Int::div)

operator fun Emitter<Int>.rem(other: Emitter<Short>): Emitter<Int> = combineWith(other, Int::rem)

operator fun Emitter<Int>.rangeTo(other: Emitter<Short>): Emitter<IntRange> = combineWith(other, Int::rangeTo)


operator fun Emitter<Int>.plus(other: Short): Emitter<Int> = map { it + other }

operator fun Emitter<Int>.minus(other: Short): Emitter<Int> = map { it - other }

operator fun Emitter<Int>.times(other: Short): Emitter<Int> = map { it * other }

operator fun Emitter<Int>.div(other: Short): Emitter<Int> = map { it / other }

operator fun Emitter<Int>.rem(other: Short): Emitter<Int> = map { it % other }

/**
 * When the Int exceeds the Short the range is empty, as in 5..3.
 */
operator fun Emitter<Int>.rangeTo(other: Short): Emitter<IntRange> = map { it..other }


/**
 * The fixed Int stays on the left, so 10 - s emits 10 minus each Short, not the reverse.
 */
operator fun Int.plus(other: Emitter<Short>): Emitter<Int> = other.map { this + it }

operator fun Int.minus(other: Emitter<Short>): Emitter<Int> = other.map { this - it }

operator fun Int.times(other: Emitter<Short>): Emitter<Int> = other.map { this * it }

operator fun Int.div(other: Emitter<Short>): Emitter<Int> = other.map { this / it }

operator fun Int.rem(other: Emitter<Short>): Emitter<Int> = other.map { this % it }

operator fun Int.rangeTo(other: Emitter<Short>): Emitter<IntRange> = other.map { this..it }
