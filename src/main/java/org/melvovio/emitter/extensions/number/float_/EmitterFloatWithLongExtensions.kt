/*
 * Lifts Float-with-Long arithmetic onto Emitter so reactive values can be used in ordinary Kotlin
 * expressions. When both operands are emitters, they are merged through combineWith using the
 * matching Float operator. When one operand is a plain number, map applies it to each emitted
 * value. Every result is an Emitter<Float>, because Kotlin converts the Long to Float first.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Float::plus resolves to the overload that takes a Long, so the reference fits combineWith
 * without any conversion.
 */
infix operator fun Emitter<Float>.plus(
    other: Emitter<Long>
): Emitter<Float> = combineWith(other, Float::plus)

infix operator fun Emitter<Float>.minus(
    other: Emitter<Long>
): Emitter<Float> = combineWith(other, Float::minus)

infix operator fun Emitter<Float>.times(
    other: Emitter<Long>
): Emitter<Float> = combineWith(other, Float::times)

/**
 * Dividing a float by zero does not throw; for example, 1f / 0L gives Infinity.
 */
infix operator fun Emitter<Float>.div(
    other: Emitter<Long>
): Emitter<Float> = combineWith(other, Float::div)

/**
 * The remainder keeps the dividend's sign; for example, -7f % 2L is -1.0.
 */
infix operator fun Emitter<Float>.rem(
    other: Emitter<Long>
): Emitter<Float> = combineWith(other, Float::rem)

/**
 * The Long operand is captured once and applied to each value the receiver emits.
 */
infix operator fun Emitter<Float>.plus(
    other: Long
): Emitter<Float> = map { it + other }

infix operator fun Emitter<Float>.minus(
    other: Long
): Emitter<Float> = map { it - other }

infix operator fun Emitter<Float>.times(
    other: Long
): Emitter<Float> = map { it * other }

infix operator fun Emitter<Float>.div(
    other: Long
): Emitter<Float> = map { it / other }

infix operator fun Emitter<Float>.rem(
    other: Long
): Emitter<Float> = map { it % other }

/**
 * The constant stays on the left, so operand order is kept; for example, 10f - an emitter giving
 * 3L emits 7.0.
 */
infix operator fun Float.plus(
    other: Emitter<Long>
): Emitter<Float> = other.map { this + it }

infix operator fun Float.minus(
    other: Emitter<Long>
): Emitter<Float> = other.map { this - it }

infix operator fun Float.times(
    other: Emitter<Long>
): Emitter<Float> = other.map { this * it }

infix operator fun Float.div(
    other: Emitter<Long>
): Emitter<Float> = other.map { this / it }

infix operator fun Float.rem(
    other: Emitter<Long>
): Emitter<Float> = other.map { this % it }
