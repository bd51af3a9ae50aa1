/*
 * Lets Byte emitters be joined with Long emitters or plain Long values through Kotlin's arithmetic
 * and range operators, giving Long or LongRange emitters. Two-emitter forms hand the matching Byte
 * operator to combineWith as its combinator; forms with one constant map over the single emitter
 * and keep the constant on its own side.
 */
package org.melvovio.emitter.extensions.number.byte_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Byte widens to Long here, so a Byte of 100 plus a Long of 200 gives 300L with no Byte wrapping.
 */
operator fun Emitter<Byte>.plus(other: Emitter<Long>): Emitter<Long> =
    combineWith(
        other = other,
        combinator = Byte::plus,
    )

operator fun Emitter<Byte>.minus(other: Emitter<Long>): Emitter<Long> =
    combineWith(
        other = other,
        combinator = Byte::minus,
    )

operator fun Emitter<Byte>.times(other: Emitter<Long>): Emitter<Long> =
    combineWith(
        other = other,
        combinator = Byte::times,
    )

operator fun Emitter<Byte>.div(other: Emitter<Long>): Emitter<Long> =
    combineWith(
        other = other,
        combinator = Byte::div,
    )

operator fun Emitter<Byte>.rem(other: Emitter<Long>): Emitter<Long> =
    combineWith(
        other = other,
        combinator = Byte::rem,
    )

operator fun Emitter<Byte>.rangeTo(other: Emitter<Long>): Emitter<LongRange> =
    combineWith(
        other = other,
        combinator = Byte::rangeTo,
    )


operator fun Emitter<Byte>.plus(other: Long): Emitter<Long> =
    map { it + other }

operator fun Emitter<Byte>.minus(other: Long): Emitter<Long> =
    map { it - other }

operator fun Emitter<Byte>.times(other: Long): Emitter<Long> =
    map { it * other }

/**
 * A constant other of 0L makes each mapped value throw ArithmeticException, since this is integer
 * division.
 */
operator fun Emitter<Byte>.div(other: Long): Emitter<Long> =
    map { it / other }

operator fun Emitter<Byte>.rem(other: Long): Emitter<Long> =
    map { it % other }

operator fun Emitter<Byte>.rangeTo(other: Long): Emitter<LongRange> =
    map { it..other }


operator fun Byte.plus(other: Emitter<Long>): Emitter<Long> =
    other.map { this + it }

operator fun Byte.minus(other: Emitter<Long>): Emitter<Long> =
    other.map { this - it }

operator fun Byte.times(other: Emitter<Long>): Emitter<Long> =
    other.map { this * it }

operator fun Byte.div(other: Emitter<Long>): Emitter<Long> =
    other.map { this / it }

operator fun Byte.rem(other: Emitter<Long>): Emitter<Long> =
    other.map { this % it }

/**
 * The Byte is the start, so 3 with an emitted 1L gives the empty range 3..1.
 */
operator fun Byte.rangeTo(other: Emitter<Long>): Emitter<LongRange> =
    other.map { this..it }
