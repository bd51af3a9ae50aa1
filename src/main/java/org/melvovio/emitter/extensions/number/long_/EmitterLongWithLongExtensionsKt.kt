/*
 * Lifts Long or, minus and div onto Emitter values: two emitters are joined by combineWith, while
 * an emitter and a plain Long map each value against the constant.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

infix fun Emitter<Long>.or(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Long::or)

operator fun Emitter<Long>.minus(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Long::minus)

/**
 * Long division truncates, and a zero divisor throws ArithmeticException when the operator runs.
 */
operator fun Emitter<Long>.div(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Long::div)

infix fun Emitter<Long>.or(other: Long): Emitter<Long> =
    map { it or other }

operator fun Emitter<Long>.minus(other: Long): Emitter<Long> =
    map { it - other }

operator fun Emitter<Long>.div(other: Long): Emitter<Long> =
    map { it / other }

infix fun Long.or(other: Emitter<Long>): Emitter<Long> =
    other.map { this or it }

/**
 * The constant stays on the left, so 10L - e maps an emitted 3 to 7.
 */
operator fun Long.minus(other: Emitter<Long>): Emitter<Long> =
    other.map { this - it }

operator fun Long.div(other: Emitter<Long>): Emitter<Long> =
    other.map { this / it }
