/*
 * Lets a Long and a Double be mixed in Kotlin arithmetic operators when either side is an Emitter.
 * Two emitters are joined through combineWith, with a Long member function as the combinator. A
 * plain value on one side is applied to each emitted value through map. Every result is Double.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

operator fun Emitter<Long>.plus(other: Emitter<Double>) = combineWith(
    other = other,
    combinator = Long::plus,
)

operator fun Emitter<Long>.minus(other: Emitter<Double>) = combineWith(
    other = other,
    combinator = Long::minus,
)

operator fun Emitter<Long>.times(other: Emitter<Double>) = combineWith(
    other = other,
    combinator = Long::times,
)

/**
 * The Long::div reference resolves to the Double overload, so 7L and 2.0 give 3.5 rather than
 * integer division.
 */
operator fun Emitter<Long>.div(other: Emitter<Double>) = combineWith(
    other = other,
    combinator = Long::div,
)

operator fun Emitter<Long>.rem(other: Emitter<Double>) = combineWith(
    other = other,
    combinator = Long::rem,
)

operator fun Emitter<Long>.plus(other: Double) = map { it + other }
operator fun Emitter<Long>.minus(other: Double) = map { it - other }
operator fun Emitter<Long>.times(other: Double) = map { it * other }
operator fun Emitter<Long>.div(other: Double) = map { it / other }
operator fun Emitter<Long>.rem(other: Double) = map { it % other }

operator fun Long.plus(other: Emitter<Double>) = other.map { this + it }
operator fun Long.minus(other: Emitter<Double>) = other.map { this - it }
operator fun Long.times(other: Emitter<Double>) = other.map { this * it }
/**
 * Here the Long receiver is the left operand, so each emitted 2.0 with a receiver of 7L becomes
 * 3.5.
 */
operator fun Long.div(other: Emitter<Double>) = other.map { this / it }
operator fun Long.rem(other: Emitter<Double>) = other.map { this % it }
