/*
 * Builds arithmetic and range operators that mix Byte and Short values when at least one side is
 * an Emitter, so each result is a new Int or IntRange emitter. Both operands are widened to Int
 * before the math runs, so Byte 100 times Short 30000 gives 3000000 with no overflow.
 */
package org.melvovio.emitter.extensions.number.byte_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Two emitters are merged through combineWith, which hands the lambda a Byte and a Short at once.
 */
operator fun Emitter<Byte>.plus(other: Emitter<Short>): Emitter<Int> = combineWith(other) { thisValue, otherValue -> thisValue + otherValue }
operator fun Emitter<Byte>.minus(other: Emitter<Short>): Emitter<Int> = combineWith(other) { thisValue, otherValue -> thisValue - otherValue }
operator fun Emitter<Byte>.times(other: Emitter<Short>): Emitter<Int> = combineWith(other) { thisValue, otherValue -> thisValue * otherValue }
/**
 * Integer division truncates toward zero, so -7 divided by 2 yields -3, and a zero Short throws
 * ArithmeticException inside the lambda.
 */
operator fun Emitter<Byte>.div(other: Emitter<Short>): Emitter<Int> = combineWith(other) { thisValue, otherValue -> thisValue / otherValue }
operator fun Emitter<Byte>.rem(other: Emitter<Short>): Emitter<Int> = combineWith(other) { thisValue, otherValue -> thisValue % otherValue }
/**
 * The range is empty when the Byte exceeds the Short, as in 5..3.
 */
operator fun Emitter<Byte>.rangeTo(other: Emitter<Short>): Emitter<IntRange> = combineWith(other) { thisValue, otherValue -> thisValue..otherValue }

/**
 * Only this emitter drives updates, because the Short stays fixed in the mapping lambda.
 */
operator fun Emitter<Byte>.plus(other: Short): Emitter<Int> = map { newValue -> newValue + other }
operator fun Emitter<Byte>.minus(other: Short): Emitter<Int> = map { newValue -> newValue - other }
operator fun Emitter<Byte>.times(other: Short): Emitter<Int> = map { newValue -> newValue * other }
operator fun Emitter<Byte>.div(other: Short): Emitter<Int> = map { newValue -> newValue / other }
operator fun Emitter<Byte>.rem(other: Short): Emitter<Int> = map { newValue -> newValue % other }
operator fun Emitter<Byte>.rangeTo(other: Short): Emitter<IntRange> = map { newValue -> newValue..other }

/**
 * The plain Byte is the fixed left operand, and each Short emitted by the other emitter gives a
 * new result.
 */
operator fun Byte.plus(other: Emitter<Short>): Emitter<Int> = other.map { newValue -> this + newValue }
operator fun Byte.minus(other: Emitter<Short>): Emitter<Int> = other.map { newValue -> this - newValue }
operator fun Byte.times(other: Emitter<Short>): Emitter<Int> = other.map { newValue -> this * newValue }
operator fun Byte.div(other: Emitter<Short>): Emitter<Int> = other.map { newValue -> this / newValue }
operator fun Byte.rem(other: Emitter<Short>): Emitter<Int> = other.map { newValue -> this % newValue }
operator fun Byte.rangeTo(other: Emitter<Short>): Emitter<IntRange> = other.map { newValue -> this..newValue }
