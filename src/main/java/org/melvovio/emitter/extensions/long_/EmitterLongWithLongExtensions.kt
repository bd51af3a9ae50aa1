@file:JvmMultifileClass
@file:JvmName("EmitterLongWithLongExtensionsKt")

package org.melvovio.emitter.extensions.long_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Overflow wraps silently past Long.MAX_VALUE.
 */
operator fun Emitter<Long>.plus(
    other: Long,
): Emitter<Long> = map(
    converter = { value -> value + other },
)

operator fun Long.plus(
    other: Emitter<Long>,
): Emitter<Long> = other.map(
    converter = { value -> this@plus + value },
)

infix fun Long.or(
    other: Emitter<Long>,
): Emitter<Long> = other.map(
    converter = { value -> this@or or value },
)

/**
 * The range is empty whenever the emitted value exceeds other.
 */
operator fun Emitter<Long>.rangeTo(
    other: Long,
): Emitter<LongRange> = map(
    converter = { value -> value..other },
)

operator fun Long.rangeTo(
    other: Emitter<Long>,
): Emitter<LongRange> = other.map(
    converter = { value -> this@rangeTo..value },
)

/**
 * An other of zero throws ArithmeticException on every emitted value; results take the emitted
 * value's sign, e.g. -7 % 3 is -1.
 */
fun Emitter<Long>.rem(
    other: Long,
): Emitter<Long> = map(
    converter = { value -> value % other },
)

/**
 * @receiver emitter with the values of type [Long]
 * @return same emitter, but with values of type [Long]
 */
public fun Emitter<Long>.toLong(): Emitter<Long> =
    map { it.toLong() }

/**
 * @receiver emitter with the values of type [Long]
 * @param other emitter with the values of type [Long]
 * @return emitter witch values equals to sum of the values from [this] and [other]
 */
public operator fun Emitter<Long>.plus(other: Emitter<Long>): Emitter<Long> =
    combineWith(
        other,
        Long::plus
    )

/**
 * @receiver emitter with the values of type [Long]
 * @param other emitter with the values of type [Long]
 * @return emitter witch values equals to difference of the values from [this] and [other]
 */
public fun Emitter<Long>.minus(other: Emitter<Long>): Emitter<Long> =
    combineWith(
        other,
        Long::minus
    )

/**
 * @receiver emitter with the values of type [Long]
 * @param other emitter with the values of type [Long]
 * @return emitter witch values equals to multiplication of the values from [this] and [other]
 */
public fun Emitter<Long>.times(other: Emitter<Long>): Emitter<Long> =
    combineWith(
        other,
        Long::times
    )

/**
 * @receiver emitter with the values of type [Long]
 * @param other emitter with the values of type [Long]
 * @return emitter witch values equals to quotient of the values from [this] and [other]
 */
public fun Emitter<Long>.div(other: Emitter<Long>): Emitter<Long> =
    combineWith(
        other,
        Long::div
    )

/**
 * @receiver emitter with the values of type [Long]
 * @param other emitter with the values of type [Long]
 * @return emitter witch values equals to remainder of division of the values from [this] and [other]
 */
public fun Emitter<Long>.rem(other: Emitter<Long>): Emitter<Long> =
    combineWith(
        other,
        Long::rem
    )

/**
 * @receiver emitter with the values of type [Long]
 * @param other emitter with the values of type [Long]
 * @return emitter witch values equals to generates [LongRange] to the values from [this] and [other]
 */
public operator fun Emitter<Long>.rangeTo(other: Emitter<Long>): Emitter<LongRange> =
    combineWith(
        other,
        Long::rangeTo
    )

/**
 * @receiver emitter with the values of type [Long]
 * @param other value of type [Long]
 * @return emitter witch values equals to multiplication of the values from [this] and [other]
 */
public fun Emitter<Long>.times(other: Long): Emitter<Long> =
    map { it * other }

/**
 * @receiver value of type [Long]
 * @param other emitter with the values of type [Long]
 * @return emitter witch values equals to multiplication of the values from [this] and [other]
 */
public fun Long.times(other: Emitter<Long>): Emitter<Long> =
    other.map { this * it }

/**
 * @receiver value of type [Long]
 * @param other emitter with the values of type [Long]
 * @return emitter witch values equals to remainder of division of the values from [this] and [other]
 */
public fun Long.rem(other: Emitter<Long>): Emitter<Long> =
    other.map { this % it }

/** @receiver emitter with the values of type [Long]
 * @param other emitter with the values of type [Long]
 * @return emitter witch values represents bitwise and operator result applied to the values from [this] and [other]
 */
public fun Emitter<Long>.and(other: Emitter<Long>): Emitter<Long> =
    combineWith(
        other,
        Long::and
    )

/** @receiver emitter with the values of type [Long]
 * @param other emitter with the values of type [Long]
 * @return emitter witch values represents bitwise or operator result applied to the values from [this] and [other]
 */
public fun Emitter<Long>.or(other: Emitter<Long>): Emitter<Long> =
    combineWith(
        other,
        Long::or
    )

/** @receiver emitter with the values of type [Long]
 * @param other emitter with the values of type [Long]
 * @return emitter witch values represents bitwise xor operator result applied to the values from [this] and [other]
 */
public fun Emitter<Long>.xor(other: Emitter<Long>): Emitter<Long> =
    combineWith(
        other,
        Long::xor
    )

/** @receiver emitter with the values of type [Long]
 * @param other values of type [Long]
 * @return emitter witch values represents bitwise and operator result applied to the values from [this] and [other]
 */
public fun Emitter<Long>.and(other: Long): Emitter<Long> =
    map { it and other }

/** @receiver emitter with the values of type [Long]
 * @param other values of type [Long]
 * @return emitter witch values represents bitwise xor operator result applied to the values from [this] and [other]
 */
public fun Emitter<Long>.xor(other: Long): Emitter<Long> =
    map { it xor other }

/** @receiver values of type [Long]
 * @param other emitter with the values of type [Long]
 * @return emitter witch values represents bitwise and operator result applied to the values from [this] and [other]
 */
public fun Long.and(other: Emitter<Long>): Emitter<Long> =
    other.map { this and it }

/** @receiver values of type [Long]
 * @param other emitter with the values of type [Long]
 * @return emitter witch values represents bitwise xor operator result applied to the values from [this] and [other]
 */
public fun Long.xor(other: Emitter<Long>): Emitter<Long> =
    other.map { this xor it }
