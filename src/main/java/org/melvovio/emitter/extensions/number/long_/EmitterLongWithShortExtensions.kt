/*
 * Lets Long and Short operands mix in arithmetic and range operators when either side, or both, is
 * an emitter. Two emitters are joined through combineWith using the matching Long member function.
 * An emitter and a plain value go through map, with the plain value captured in the lambda. Every
 * result is a Long emitter, or a LongRange emitter for rangeTo.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

public operator fun Emitter<Long>.plus(other: Emitter<Short>): Emitter<Long> =
    combineWith(other, Long::plus)

public operator fun Emitter<Long>.minus(other: Emitter<Short>): Emitter<Long> =
    combineWith(other, Long::minus)

public operator fun Emitter<Long>.times(other: Emitter<Short>): Emitter<Long> =
    combineWith(other, Long::times)

/**
 * Division truncates toward zero, so 7 and 2 give 3, and a zero Short divisor throws
 * ArithmeticException when the division runs.
 */
public operator fun Emitter<Long>.div(other: Emitter<Short>): Emitter<Long> =
    combineWith(other, Long::div)

public operator fun Emitter<Long>.rem(other: Emitter<Short>): Emitter<Long> =
    combineWith(other, Long::rem)

public operator fun Emitter<Long>.rangeTo(other: Emitter<Short>): Emitter<LongRange> =
    combineWith(other, Long::rangeTo)

/**
 * Long arithmetic wraps on overflow, so Long.MAX_VALUE plus 1 gives Long.MIN_VALUE.
 */
public operator fun Emitter<Long>.plus(other: Short): Emitter<Long> =
    map { a -> a.plus(other) }

public operator fun Emitter<Long>.minus(other: Short): Emitter<Long> =
    map { a -> a.minus(other) }

public operator fun Emitter<Long>.times(other: Short): Emitter<Long> =
    map { a -> a.times(other) }

public operator fun Emitter<Long>.div(other: Short): Emitter<Long> =
    map { a -> a.div(other) }

public operator fun Emitter<Long>.rem(other: Short): Emitter<Long> =
    map { a -> a.rem(other) }

public operator fun Emitter<Long>.rangeTo(other: Short): Emitter<LongRange> =
    map { a -> a.rangeTo(other) }

public operator fun Long.plus(other: Emitter<Short>): Emitter<Long> =
    other.map { b -> this + b }

public operator fun Long.minus(other: Emitter<Short>): Emitter<Long> =
    other.map { b -> this - b }

public operator fun Long.times(other: Emitter<Short>): Emitter<Long> =
    other.map { b -> this * b }

public operator fun Long.div(other: Emitter<Short>): Emitter<Long> =
    other.map { b -> this / b }

/**
 * The remainder takes the sign of the Long, so -7 with 2 gives -1.
 */
public operator fun Long.rem(other: Emitter<Short>): Emitter<Long> =
    other.map { b -> this % b }

/**
 * The range is empty when b is below this, for example 5..3.
 */
public operator fun Long.rangeTo(other: Emitter<Short>): Emitter<LongRange> =
    other.map { b -> this..b }
