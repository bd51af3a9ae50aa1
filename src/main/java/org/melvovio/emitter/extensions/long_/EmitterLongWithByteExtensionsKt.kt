package org.melvovio.emitter.extensions.long_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Converts a [Long] emitter to a [Byte] emitter by converting each value to [Byte].
 *
 * @receiver Emitter that emits [Long] values
 * @return Emitter that emits [Byte] values
 */
fun Emitter<Long>.toByte(): Emitter<Byte> = map { it.toByte() }

/**
 * Adds a [Long] emitter to a [Byte] emitter.
 *
 * @receiver [Long] emitter
 * @param other [Byte] emitter
 * @return Emitter that emits the sum of values
 */
operator fun Emitter<Long>.plus(
    other: Emitter<Byte>
): Emitter<Long> = combineWith(other) { a, b -> a + b }

/**
 * Subtracts a [Byte] emitter from a [Long] emitter.
 *
 * @receiver [Long] emitter
 * @param other [Byte] emitter to subtract
 * @return Emitter that emits the difference
 */
operator fun Emitter<Long>.minus(
    other: Emitter<Byte>
): Emitter<Long> = combineWith(other) { a, b -> a - b }

/**
 * Multiplies a [Long] emitter by a [Byte] emitter.
 *
 * @receiver [Long] emitter
 * @param other [Byte] emitter
 * @return Emitter that emits the product
 */
operator fun Emitter<Long>.times(
    other: Emitter<Byte>
): Emitter<Long> = combineWith(other) { a, b -> a * b }

/**
 * Divides a [Long] emitter by a [Byte] emitter.
 *
 * @receiver [Long] emitter
 * @param other [Byte] emitter
 * @return Emitter that emits the quotient
 */
operator fun Emitter<Long>.div(
    other: Emitter<Byte>
): Emitter<Long> = combineWith(other) { a, b -> a / b }

/**
 * Computes the remainder of division of a [Long] emitter by a [Byte] emitter.
 *
 * @receiver [Long] emitter
 * @param other [Byte] emitter
 * @return Emitter that emits the remainder
 */
operator fun Emitter<Long>.rem(
    other: Emitter<Byte>
): Emitter<Long> = combineWith(other) { a, b -> a % b }

/**
 * Creates a range from a [Long] emitter to a [Byte] emitter.
 *
 * @receiver [Long] emitter
 * @param other [Byte] emitter
 * @return Emitter that emits the range
 */
operator fun Emitter<Long>.rangeTo(
    other: Emitter<Byte>
): Emitter<LongRange> = combineWith(other) { a, b -> a..b }

/**
 * Adds a [Byte] constant to a [Long] emitter.
 *
 * @receiver [Long] emitter
 * @param other [Byte] constant value to add
 * @return Emitter that emits the sum of values
 */
operator fun Emitter<Long>.plus(
    other: Byte
): Emitter<Long> = map { it + other }

/**
 * Subtracts a [Byte] constant from a [Long] emitter.
 *
 * @receiver [Long] emitter
 * @param other [Byte] constant value to subtract
 * @return Emitter that emits the difference
 */
operator fun Emitter<Long>.minus(
    other: Byte
): Emitter<Long> = map { it - other }

/**
 * Multiplies a [Long] emitter by a [Byte] constant.
 *
 * @receiver [Long] emitter
 * @param other [Byte] constant value to multiply by
 * @return Emitter that emits the product
 */
operator fun Emitter<Long>.times(
    other: Byte
): Emitter<Long> = map { it * other }

/**
 * Divides a [Long] emitter by a [Byte] constant.
 *
 * @receiver [Long] emitter
 * @param other [Byte] constant value to divide by
 * @return Emitter that emits the quotient
 */
operator fun Emitter<Long>.div(
    other: Byte
): Emitter<Long> = map { it / other }

/**
 * Computes the remainder of division of a [Long] emitter by a [Byte] constant.
 *
 * @receiver [Long] emitter
 * @param other [Byte] constant value to divide by
 * @return Emitter that emits the remainder
 */
operator fun Emitter<Long>.rem(
    other: Byte
): Emitter<Long> = map { it % other }

/**
 * Creates a range from a [Long] emitter to a [Byte] constant.
 *
 * @receiver [Long] emitter
 * @param other [Byte] constant value
 * @return Emitter that emits the range
 */
operator fun Emitter<Long>.rangeTo(
    other: Byte
): Emitter<LongRange> = map { it..other.toLong() }

/**
 * Adds a [Byte] emitter to a [Long] constant.
 *
 * @receiver [Long] constant value
 * @param other [Byte] emitter
 * @return Emitter that emits the sum of values
 */
operator fun Long.plus(
    other: Emitter<Byte>
): Emitter<Long> = other
    .map { this + it }

/**
 * Subtracts a [Byte] emitter from a [Long] constant.
 *
 * @receiver [Long] constant value
 * @param other [Byte] emitter to subtract
 * @return Emitter that emits the difference
 */
operator fun Long.minus(
    other: Emitter<Byte>
): Emitter<Long> = other
    .map { this - it }

/**
 * Multiplies a [Long] constant by a [Byte] emitter.
 *
 * @receiver [Long] constant value
 * @param other [Byte] emitter
 * @return Emitter that emits the product
 */
operator fun Long.times(
    other: Emitter<Byte>
): Emitter<Long> = other
    .map { this * it }

/**
 * Divides a [Long] constant by a [Byte] emitter.
 *
 * @receiver [Long] constant value
 * @param other [Byte] emitter
 * @return Emitter that emits the quotient
 */
operator fun Long.div(
    other: Emitter<Byte>
): Emitter<Long> = other
    .map { this / it }

/**
 * Computes the remainder of division of a [Long] constant by a [Byte] emitter.
 *
 * @receiver [Long] constant value
 * @param other [Byte] emitter
 * @return Emitter that emits the remainder
 */
operator fun Long.rem(
    other: Emitter<Byte>
): Emitter<Long> = other
    .map { this % it }

/**
 * Creates a range from a [Long] constant to a [Byte] emitter.
 *
 * @receiver [Long] constant value
 * @param other [Byte] emitter
 * @return Emitter that emits the range
 */
operator fun Long.rangeTo(
    other: Emitter<Byte>
): Emitter<LongRange> = other
    .map { this..it.toLong() }
