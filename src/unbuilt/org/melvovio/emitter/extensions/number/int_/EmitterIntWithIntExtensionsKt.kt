/*
 * Lifts Int arithmetic onto an Emitter<Int> through map, with the plain Int on either side, so
 * each mapped value is combined with a fixed operand.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map

/**
 * Int division truncates toward zero (7 / 2 is 3, -7 / 2 is -3), and a zero divisor throws
 * ArithmeticException.
 */
operator fun Emitter<Int>.div(other: Int): Emitter<Int> = map { it / other }

/**
 * The constant is the dividend here, so any emitted zero throws ArithmeticException.
 */
operator fun Int.div(emitter: Emitter<Int>): Emitter<Int> = emitter.map { this / it }

operator fun Emitter<Int>.minus(other: Int): Emitter<Int> = map { it - other }

operator fun Int.minus(emitter: Emitter<Int>): Emitter<Int> = emitter.map { this - it }

/**
 * This is a bitwise or, not a logical one: 5 or 2 gives 7.
 */
infix fun Emitter<Int>.or(other: Int): Emitter<Int> = map { it or other }

infix fun Int.or(emitter: Emitter<Int>): Emitter<Int> = emitter.map { this or it }
