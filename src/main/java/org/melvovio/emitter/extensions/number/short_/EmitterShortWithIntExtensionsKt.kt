/*
 * Arithmetic and range operators pair a Short with an Int, as two emitters, as a Short emitter
 * with a plain Int, or as a plain Short with an Int emitter. Kotlin widens Short to Int first, so
 * results are Int or IntRange and wrap at Int limits.
 */
package org.melvovio.emitter.extensions.number.short_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

operator fun Emitter<Short>.plus(other: Emitter<Int>): Emitter<Int> = combineWith(other) { a, b -> a + b }

operator fun Emitter<Short>.minus(other: Emitter<Int>): Emitter<Int> = combineWith(other) { a, b -> a - b }

operator fun Emitter<Short>.times(other: Emitter<Int>): Emitter<Int> = combineWith(other) { a, b -> a * b }

/**
 * Division truncates toward zero, e.g. 7 and 2 give 3; a zero divisor throws ArithmeticException
 * inside the lambda.
 */
operator fun Emitter<Short>.div(other: Emitter<Int>): Emitter<Int> = combineWith(other) { a, b -> a / b }

/**
 * The remainder takes the Short's sign, e.g. -7 and 2 give -1.
 */
operator fun Emitter<Short>.rem(other: Emitter<Int>): Emitter<Int> = combineWith(other) { a, b -> a % b }

/**
 * For example, 3 and 5 give 3..5, while an Int below the Short yields an empty range.
 */
operator fun Emitter<Short>.rangeTo(other: Emitter<Int>): Emitter<IntRange> = combineWith(other) { a, b ->  a .. b }


/**
 * The same Int is captured once and applied to every mapped Short.
 */
operator fun Emitter<Short>.plus(other: Int): Emitter<Int> = this.map { it + other }

operator fun Emitter<Short>.minus(other: Int): Emitter<Int> = this.map { it - other }

operator fun Emitter<Short>.times(other: Int): Emitter<Int> = this.map { it * other }

operator fun Emitter<Short>.div(other: Int): Emitter<Int> = this.map { it / other }

operator fun Emitter<Short>.rem(other: Int): Emitter<Int> = this.map { it % other }

operator fun Emitter<Short>.rangeTo(other: Int): Emitter<IntRange> = this.map { it .. other }


operator fun Short.plus(other: Emitter<Int>): Emitter<Int> = other.map { this + it }

operator fun Short.minus(other: Emitter<Int>): Emitter<Int> = other.map { this - it }

operator fun Short.times(other: Emitter<Int>): Emitter<Int> = other.map { this * it }

/**
 * The fixed Short is the dividend, so an emitted zero throws.
 */
operator fun Short.div(other: Emitter<Int>): Emitter<Int> = other.map { this / it }

operator fun Short.rem(other: Emitter<Int>): Emitter<Int> = other.map { this % it }

/**
 * The constant Short starts each range and the emitted Int ends it.
 */
operator fun Short.rangeTo(other: Emitter<Int>): Emitter<IntRange> = other.map { this .. it }
