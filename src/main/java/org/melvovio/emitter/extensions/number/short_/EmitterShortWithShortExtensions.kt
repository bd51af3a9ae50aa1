/*
 * Lifts Short arithmetic and range building onto emitters: two emitters merge through combineWith,
 * while an emitter paired with a fixed Short on either side uses map. Short operands promote to
 * Int, so results are Int or IntRange.
 */
package org.melvovio.emitter.extensions.number.short_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Promotion means 30000 + 30000 gives 60000 instead of wrapping at the Short limit.
 */
fun Emitter<Short>.plus(other: Emitter<Short>): Emitter<Int> =
    combineWith(other) { a, b -> a + b }

fun Emitter<Short>.minus(other: Emitter<Short>): Emitter<Int> =
    combineWith(other) { a, b -> a - b }

fun Emitter<Short>.times(other: Emitter<Short>): Emitter<Int> =
    combineWith(other) { a, b -> a * b }

/**
 * Truncates toward zero (7 / 2 gives 3), and a zero divisor throws ArithmeticException inside the
 * lambda.
 */
fun Emitter<Short>.div(other: Emitter<Short>): Emitter<Int> =
    combineWith(other) { a, b -> a / b }

fun Emitter<Short>.rem(other: Emitter<Short>): Emitter<Int> =
    combineWith(other) { a, b -> a % b }

/**
 * A start above the end, such as 5..2, gives an empty range.
 */
fun Emitter<Short>.rangeTo(other: Emitter<Short>): Emitter<IntRange> =
    combineWith(other) { a, b -> a..b }

fun Emitter<Short>.plus(other: Short): Emitter<Int> =
    map { it + other }

fun Emitter<Short>.minus(other: Short): Emitter<Int> =
    map { it - other }

fun Emitter<Short>.times(other: Short): Emitter<Int> =
    map { it * other }

fun Emitter<Short>.div(other: Short): Emitter<Int> =
    map { it / other }

fun Emitter<Short>.rem(other: Short): Emitter<Int> =
    map { it % other }

fun Emitter<Short>.rangeTo(other: Short): Emitter<IntRange> =
    map { it..other }

fun Short.plus(other: Emitter<Short>): Emitter<Int> =
    other.map { this + it }

fun Short.minus(other: Emitter<Short>): Emitter<Int> =
    other.map { this - it }

fun Short.times(other: Emitter<Short>): Emitter<Int> =
    other.map { this * it }

/**
 * The fixed Short stays the dividend, so 10.div(e) emits 10 divided by each value of e.
 */
fun Short.div(other: Emitter<Short>): Emitter<Int> =
    other.map { this / it }

fun Short.rem(other: Emitter<Short>): Emitter<Int> =
    other.map { this % it }

fun Short.rangeTo(other: Emitter<Short>): Emitter<IntRange> =
    other.map { this .. it }
