package org.melvovio.emitter.extensions.long_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * @receiver emitter with the values of type [Long]
 * @param other value of type [Long]
 * @return emitter witch values equals to sum of the values from [this] and [other]
 */
public fun Emitter<Long>.plus(other: Long): Emitter<Long> =
    map { it + other }

/**
 * @receiver emitter with the values of type [Long]
 * @param other value of type [Long]
 * @return emitter witch values equals to difference of the values from [this] and [other]
 */
public fun Emitter<Long>.minus(other: Long): Emitter<Long> =
    map { it - other }

/**
 * @receiver emitter with the values of type [Long]
 * @param other value of type [Long]
 * @return emitter witch values equals to quotient of the values from [this] and [other]
 */
public fun Emitter<Long>.div(other: Long): Emitter<Long> =
    map { it / other }

/**
 * @receiver emitter with the values of type [Long]
 * @param other value of type [Long]
 * @return emitter witch values equals to remainder of division of the values from [this] and [other]
 */
public fun Emitter<Long>.rem(other: Long): Emitter<Long> =
    map { it % other }

/**
 * @receiver emitter with the values of type [Long]
 * @param other value of type [Long]
 * @return emitter witch values equals to generates [LongRange] to the values from [this] and [other]
 */
public fun Emitter<Long>.rangeTo(other: Long): Emitter<LongRange> =
    map { it..other }

/**
 * @receiver value of type [Long]
 * @param other emitter with the values of type [Long]
 * @return emitter witch values equals to sum of the values from [this] and [other]
 */
public fun Long.plus(other: Emitter<Long>): Emitter<Long> =
    other.map { this + it }

/**
 * @receiver value of type [Long]
 * @param other emitter with the values of type [Long]
 * @return emitter witch values equals to difference of the values from [this] and [other]
 */
public fun Long.minus(other: Emitter<Long>): Emitter<Long> =
    other.map { this - it }

/**
 * @receiver value of type [Long]
 * @param other emitter with the values of type [Long]
 * @return emitter witch values equals to quotient of the values from [this] and [other]
 */
public fun Long.div(other: Emitter<Long>): Emitter<Long> =
    other.map { this / it }

/**
 * @receiver value of type [Long]
 * @param other emitter with the values of type [Long]
 * @return emitter witch values equals to generates [LongRange] to the values from [this] and [other]
 */
public fun Long.rangeTo(other: Emitter<Long>): Emitter<LongRange> =
    other.map { this..it }

/** @receiver emitter with the values of type [Long]
 * @param other values of type [Long]
 * @return emitter witch values represents bitwise or operator result applied to the values from [this] and [other]
 */
public fun Emitter<Long>.or(other: Long): Emitter<Long> =
    map { it or other }

/** @receiver values of type [Long]
 * @param other emitter with the values of type [Long]
 * @return emitter witch values represents bitwise or operator result applied to the values from [this] and [other]
 */
public fun Long.or(other: Emitter<Long>): Emitter<Long> =
    other.map { this or it }
