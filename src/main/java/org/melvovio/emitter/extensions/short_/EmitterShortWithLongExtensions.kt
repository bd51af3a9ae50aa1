/*
 * Lifts Short-with-Long arithmetic and range building onto emitters, each yielding Long or
 * LongRange values. Two emitters are joined through combineWith with a Short member reference; an
 * emitter paired with a plain Long, in either order, goes through map instead.
 */
package org.melvovio.emitter.extensions.short_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

fun Emitter<Short>.toLong(): Emitter<Long> =
    map(Short::toLong)

/**
 * The Short is widened to Long before adding, so 30000 plus 3000000000 gives 3000030000 without
 * Short overflow.
 */
fun Emitter<Short>.plus(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Short::plus)

fun Emitter<Short>.minus(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Short::minus)

fun Emitter<Short>.times(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Short::times)

fun Emitter<Short>.div(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Short::div)

fun Emitter<Short>.rem(other: Emitter<Long>): Emitter<Long> =
    combineWith(other, Short::rem)

fun Emitter<Short>.rangeTo(other: Emitter<Long>): Emitter<LongRange> =
    combineWith(other, Short::rangeTo)

fun Emitter<Short>.plus(other: Long): Emitter<Long> =
    map { a -> a + other }

fun Emitter<Short>.minus(other: Long): Emitter<Long> =
    map { a -> a - other }

fun Emitter<Short>.times(other: Long): Emitter<Long> =
    map { a -> a * other }

/**
 * Integer division truncates toward zero, so -7 / 2L gives -3; a zero divisor throws
 * ArithmeticException.
 */
fun Emitter<Short>.div(other: Long): Emitter<Long> =
    map { a -> a / other }

fun Emitter<Short>.rem(other: Long): Emitter<Long> =
    map { a -> a % other }

/**
 * A Short above other, such as 5..3L, yields an empty LongRange.
 */
fun Emitter<Short>.rangeTo(other: Long): Emitter<LongRange> =
    map { a -> a..other }

fun Short.plus(other: Emitter<Long>): Emitter<Long> = other
    .map { b -> this@plus + b }

/**
 * The Short is the left operand, so 10 with b gives 10 - b.
 */
fun Short.minus(other: Emitter<Long>): Emitter<Long> = other
    .map { b -> this@minus - b }

fun Short.times(other: Emitter<Long>): Emitter<Long> = other
    .map { b -> this@times * b }

fun Short.div(other: Emitter<Long>): Emitter<Long> = other
    .map { b -> this@div / b }

fun Short.rem(other: Emitter<Long>): Emitter<Long> = other
    .map { b -> this@rem % b }

fun Short.rangeTo(other: Emitter<Long>): Emitter<LongRange> = other
    .map { b -> this@rangeTo..b }
