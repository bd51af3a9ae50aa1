package org.melvovio.emitter.extensions.number.byte_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Combines the current [Emitter] with the specified [Emitter] and
 * returns a new [Emitter], which returns [Int] (result of sum).
 * @receiver first input emitter.
 * @param other second input emitter.
 * @return the [Emitter], that emits [Int], calculated by sum of emits of the current [Emitter]
 * and the [other] [Emitter].
 */
public operator fun Emitter<Byte>.plus(other: Emitter<Int>): Emitter<Int> =
    combineWith(other, Byte::plus)

/**
 * Combines the current [Emitter] with the specified [Emitter] and
 * returns a new [Emitter], which returns [Int] (result of subtraction).
 * @receiver first input emitter.
 * @param other second input emitter.
 * @return the [Emitter], that emits [Int], calculated by subtraction of emits of the current [Emitter]
 * by the [other] [Emitter].
 */
public operator fun Emitter<Byte>.minus(other: Emitter<Int>): Emitter<Int> =
    combineWith(other, Byte::minus)

/**
 * Combines the current [Emitter] with the specified [Emitter] and
 * returns a new [Emitter], which returns [Int] (result of product).
 * @receiver first input emitter.
 * @param other second input emitter.
 * @return the [Emitter], that emits [Int], calculated by product of emits of the current [Emitter]
 * and the [other] [Emitter].
 */
public operator fun Emitter<Byte>.times(other: Emitter<Int>): Emitter<Int> =
    combineWith(other, Byte::times)

/**
 * Combines the current [Emitter] with the specified [Emitter] and
 * returns a new [Emitter], which returns [Int] (result of division).
 * @receiver first input emitter.
 * @param other second input emitter.
 * @return the [Emitter], that emits [Int], calculated by division of emits of the current [Emitter]
 * by the [other] [Emitter].
 */
public operator fun Emitter<Byte>.div(other: Emitter<Int>): Emitter<Int> =
    combineWith(other, Byte::div)

/**
 * Combines the current [Emitter] with the specified [Emitter] and
 * returns a new [Emitter], which returns [Int] (result of remainder from division).
 * @receiver first input emitter.
 * @param other second input emitter.
 * @return the [Emitter], that emits [Int], calculated by remainder from division of emits of the current [Emitter]
 * by the [other] [Emitter].
 */
public operator fun Emitter<Byte>.rem(other: Emitter<Int>): Emitter<Int> =
    combineWith(other, Byte::rem)

/**
 * Combines the current [Emitter] with the specified [Emitter] and
 * returns a new [Emitter], which returns [IntRange] (result of range builder).
 * @receiver first input emitter.
 * @param other second input emitter.
 * @return the [Emitter], that emits [IntRange], calculated by range builder by using emits of the current [Emitter]
 * as beginning of a range and [other] [Emitter] as ending of a range.
 */
public operator fun Emitter<Byte>.rangeTo(other: Emitter<Int>): Emitter<IntRange> =
    combineWith(other, Byte::rangeTo)

/**
 * The Byte is widened to Int before adding, so 127 + 1 gives 128 and does not wrap to -128.
 */
public operator fun Emitter<Byte>.plus(other: Int): Emitter<Int> =
    map { it + other }

public operator fun Emitter<Byte>.minus(other: Int): Emitter<Int> =
    map { it - other }

/**
 * The product is computed in Int and wraps on Int overflow, for example 127 * Int.MAX_VALUE.
 */
public operator fun Emitter<Byte>.times(other: Int): Emitter<Int> =
    map { it * other }

/**
 * A zero divisor throws ArithmeticException on each mapped value, not when the emitter is built.
 * Division truncates toward zero, so -7 / 2 gives -3.
 */
public operator fun Emitter<Byte>.div(other: Int): Emitter<Int> =
    map { it / other }

/**
 * The result takes the sign of the Byte, so -7 % 2 gives -1.
 */
public operator fun Emitter<Byte>.rem(other: Int): Emitter<Int> =
    map { it % other }

/**
 * The Byte is widened to Int for the start. If other is below it, the range is empty, for example
 * 5..3.
 */
public operator fun Emitter<Byte>.rangeTo(other: Int): Emitter<IntRange> =
    map { it..other }

public operator fun Byte.plus(other: Emitter<Int>): Emitter<Int> =
    other.map { other -> this + other }

public operator fun Byte.minus(other: Emitter<Int>): Emitter<Int> =
    other.map { other -> this - other }

public operator fun Byte.times(other: Emitter<Int>): Emitter<Int> =
    other.map { other -> this * other }

/**
 * Inside the lambda, other is the emitted Int, shadowing the emitter parameter, and this is still
 * the Byte receiver. A zero value from the emitter throws ArithmeticException when that value is
 * mapped.
 */
public operator fun Byte.div(other: Emitter<Int>): Emitter<Int> =
    other.map { other -> this / other }

public operator fun Byte.rem(other: Emitter<Int>): Emitter<Int> =
    other.map { other -> this % other }

public operator fun Byte.rangeTo(other: Emitter<Int>): Emitter<IntRange> =
    other.map { other -> this .. other }
