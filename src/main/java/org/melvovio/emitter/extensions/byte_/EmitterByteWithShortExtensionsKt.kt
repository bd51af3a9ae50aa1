/*
 * Lifts Byte-with-Short arithmetic and range building onto emitters in three forms: emitter with
 * emitter through combineWith, emitter with a fixed Short through map, and a fixed Byte with an
 * emitter by mapping the Short side. Results widen to Int or IntRange, as Kotlin's own Byte and
 * Short operators do, so 127 * 32767 = 4161409 fits without overflow.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Widening never changes the value, since every Byte (-128..127) lies inside the Short range.
 */
fun Emitter<Byte>.toShort(): Emitter<Short> = map { value -> value.toShort() }

operator fun Emitter<Byte>.plus(other: Emitter<Short>): Emitter<Int> = combineWith(other) { value, otherValue -> value + otherValue }

operator fun Emitter<Byte>.minus(other: Emitter<Short>): Emitter<Int> = combineWith(other) { value, otherValue -> value - otherValue }

operator fun Emitter<Byte>.times(other: Emitter<Short>): Emitter<Int> = combineWith(other) { value, otherValue -> value * otherValue }

/**
 * Integer division truncates toward zero, so 7 / 2 gives 3 and -7 / 2 gives -3; a zero Short
 * divisor makes the lambda throw ArithmeticException.
 */
operator fun Emitter<Byte>.div(other: Emitter<Short>): Emitter<Int> = combineWith(other) { value, otherValue -> value / otherValue }

operator fun Emitter<Byte>.rem(other: Emitter<Short>): Emitter<Int> = combineWith(other) { value, otherValue -> value % otherValue }

operator fun Emitter<Byte>.rangeTo(other: Emitter<Short>): Emitter<IntRange> = combineWith(other) { value, otherValue -> value..otherValue }

operator fun Emitter<Byte>.plus(other: Short): Emitter<Int> = map { value -> value + other }

operator fun Emitter<Byte>.minus(other: Short): Emitter<Int> = map { value -> value - other }

operator fun Emitter<Byte>.times(other: Short): Emitter<Int> = map { value -> value * other }

operator fun Emitter<Byte>.div(other: Short): Emitter<Int> = map { value -> value / other }

/**
 * The remainder takes the sign of the Byte, so -7 % 2 gives -1.
 */
operator fun Emitter<Byte>.rem(other: Short): Emitter<Int> = map { value -> value % other }

operator fun Emitter<Byte>.rangeTo(other: Short): Emitter<IntRange> = map { value -> value..other }

operator fun Byte.plus(other: Emitter<Short>): Emitter<Int> = other.map { value -> this + value }

operator fun Byte.minus(other: Emitter<Short>): Emitter<Int> = other.map { value -> this - value }

operator fun Byte.times(other: Emitter<Short>): Emitter<Int> = other.map { value -> this * value }

operator fun Byte.div(other: Emitter<Short>): Emitter<Int> = other.map { value -> this / value }

operator fun Byte.rem(other: Emitter<Short>): Emitter<Int> = other.map { value -> this % value }

/**
 * The fixed Byte stays the left end, so a Byte of 5 with an emitted 3 gives the empty range 5..3.
 */
operator fun Byte.rangeTo(other: Emitter<Short>): Emitter<IntRange> = other.map { value -> this..value }
