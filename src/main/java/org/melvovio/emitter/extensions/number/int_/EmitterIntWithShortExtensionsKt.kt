/*
 * Lets an Int emitter be combined with Short values or Short emitters using Kotlin's arithmetic
 * and range operators, giving an Emitter<Int> or Emitter<IntRange>. Each operator has three forms:
 * emitter with emitter goes through combineWith, which hands the operator each pair of values,
 * while a plain Int on the left or a plain Short on the right goes through map on the emitter
 * side. Kotlin's mixed-type operators widen the Short to Int, so overflow wraps as in Int
 * arithmetic.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

inline operator fun Emitter<Int>.plus(
    other: Emitter<Short>,
): Emitter<Int> = combineWith(
    other = other,
) { a, b ->
    a + b
}

inline operator fun Int.plus(
    other: Emitter<Short>,
): Emitter<Int> = other.map { value -> this + value }

inline operator fun Emitter<Int>.plus(
    other: Short,
): Emitter<Int> = map { value -> value + other }

inline operator fun Emitter<Int>.minus(
    other: Emitter<Short>,
): Emitter<Int> = combineWith(
    other = other,
) { a, b ->
    a - b
}

inline operator fun Int.minus(
    other: Emitter<Short>,
): Emitter<Int> = other.map { value -> this - value }

inline operator fun Emitter<Int>.minus(
    other: Short,
): Emitter<Int> = map { value -> value - other }

inline operator fun Emitter<Int>.times(
    other: Emitter<Short>,
): Emitter<Int> = combineWith(
    other = other,
) { a, b ->
    a * b
}

inline operator fun Int.times(
    other: Emitter<Short>,
): Emitter<Int> = other.map { value -> this * value }

inline operator fun Emitter<Int>.times(
    other: Short,
): Emitter<Int> = map { value -> value * other }

/**
 * Integer division truncates toward zero, so 7 and -2 give -3, and a zero Short divisor throws
 * ArithmeticException inside the lambda.
 */
inline operator fun Emitter<Int>.div(
    other: Emitter<Short>,
): Emitter<Int> = combineWith(
    other = other,
) { a, b ->
    a / b
}

inline operator fun Int.div(
    other: Emitter<Short>,
): Emitter<Int> = other.map { value -> this / value }

inline operator fun Emitter<Int>.div(
    other: Short,
): Emitter<Int> = map { value -> value / other }

/**
 * The remainder takes the dividend's sign, so -7 and 2 give -1.
 */
inline operator fun Emitter<Int>.rem(
    other: Emitter<Short>,
): Emitter<Int> = combineWith(
    other = other,
) { a, b ->
    a % b
}

inline operator fun Int.rem(
    other: Emitter<Short>,
): Emitter<Int> = other.map { value -> this % value }

inline operator fun Emitter<Int>.rem(
    other: Short,
): Emitter<Int> = map { value -> value % other }

/**
 * A Short below the Int gives an empty range, so 5 and 3 give 5..3 with no elements.
 */
inline operator fun Emitter<Int>.rangeTo(
    other: Emitter<Short>,
): Emitter<IntRange> = combineWith(
    other = other,
) { a, b ->
    a..b
}

inline operator fun Int.rangeTo(
    other: Emitter<Short>,
): Emitter<IntRange> = other.map { value -> this..value }

inline operator fun Emitter<Int>.rangeTo(
    other: Short,
): Emitter<IntRange> = map { value -> value..other }
