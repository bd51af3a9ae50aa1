/*
 * Lets Long emitters combine with Short emitters, plain Short constants, and plain Long constants
 * through Kotlin operators, always producing a new Long or LongRange emitter. The two-emitter
 * forms pass both sources to combineWith with the Long side first. The constant forms apply the
 * operator inside map on the single emitter. The Short operand is widened to Long before the
 * arithmetic.
 */
package org.melvovio.emitter.extensions.long_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Keeps only the low 16 bits, so 70000L becomes 4464 (70000 − 65536).
 */
fun Emitter<Long>.toShort(): Emitter<Short> =
    map(Long::toShort)

operator fun Emitter<Long>.plus(other: Emitter<Short>): Emitter<Long> =
    combineWith(other, Long::plus)

operator fun Emitter<Long>.minus(other: Emitter<Short>): Emitter<Long> =
    combineWith(other, Long::minus)

operator fun Emitter<Long>.times(other: Emitter<Short>): Emitter<Long> =
    combineWith(other, Long::times)

/**
 * Long integer division truncates toward zero, and a zero Short divisor throws
 * ArithmeticException.
 */
operator fun Emitter<Long>.div(other: Emitter<Short>): Emitter<Long> =
    combineWith(other, Long::div)

operator fun Emitter<Long>.rem(other: Emitter<Short>): Emitter<Long> =
    combineWith(other, Long::rem)

/**
 * A Long larger than the Short gives an empty range, for example 5L..3.
 */
operator fun Emitter<Long>.rangeTo(other: Emitter<Short>): Emitter<LongRange> =
    combineWith(other, Long::rangeTo)

operator fun Emitter<Long>.plus(other: Short): Emitter<Long> =
    map { it + other }

operator fun Emitter<Long>.minus(other: Short): Emitter<Long> =
    map { it - other }

operator fun Emitter<Long>.times(other: Short): Emitter<Long> =
    map { it * other }

operator fun Emitter<Long>.div(other: Short): Emitter<Long> =
    map { it / other }

/**
 * The remainder takes the dividend's sign, so -7L % 2 gives -1.
 */
operator fun Emitter<Long>.rem(other: Short): Emitter<Long> =
    map { it % other }

operator fun Emitter<Long>.rangeTo(other: Short): Emitter<LongRange> =
    map { it..other }

operator fun Long.plus(other: Emitter<Short>): Emitter<Long> =
    other.map { this + it }

/**
 * The constant stays on the left, so 10L minus an emitted 3 gives 7, not -7.
 */
operator fun Long.minus(other: Emitter<Short>): Emitter<Long> =
    other.map { this - it }

operator fun Long.times(other: Emitter<Short>): Emitter<Long> =
    other.map { this * it }

operator fun Long.div(other: Emitter<Short>): Emitter<Long> =
    other.map { this / it }

operator fun Long.rem(other: Emitter<Short>): Emitter<Long> =
    other.map { this % it }

operator fun Long.rangeTo(other: Emitter<Short>): Emitter<LongRange> =
    other.map { this..it }
