/*
 * Derives new emitters from an Emitter<Double> by applying Kotlin's number operators and sign
 * tests to each emitted value, delegating to map, filter, callIf or combineWith. Sign tests come
 * in three forms: callIf versions emit Unit, filter versions pass matching values on, and mapIs
 * versions emit a Boolean passed through unique.
 */
package org.melvovio.emitter.extensions.number.double_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.callIf
import org.melvovio.emitter.extensions.filter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.extensions.unique
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * combineWith pairs the values of both emitters, and a start above the end, such as 3.0 and 1.0,
 * gives an empty range rather than an error.
 */
infix fun Emitter<Double>.rangeTo(
    other: Emitter<Double>
): Emitter<ClosedFloatingPointRange<Double>> =
    combineWith(other) { from, to -> from..to }

infix fun Emitter<Double>.rangeTo(
    other: Double
): Emitter<ClosedFloatingPointRange<Double>> =
    map { it..other }


/**
 * The receiver stays the lower bound, and each value from other becomes the upper bound.
 */
infix fun Double.rangeTo(
    other: Emitter<Double>
): Emitter<ClosedFloatingPointRange<Double>> =
    other.map { this..it }


operator fun Emitter<Double>.unaryPlus(): Emitter<Double> = this

operator fun Emitter<Double>.unaryMinus(): Emitter<Double> = map { -it }

operator fun Emitter<Double>.inc(): Emitter<Double> = map { it + 1 }

operator fun Emitter<Double>.dec(): Emitter<Double> = map { it - 1 }

/**
 * Comparisons follow IEEE rules, so -0.0 counts as zero and NaN is neither zero, positive nor
 * negative.
 */
fun Emitter<Double>.callIfZero(): Emitter<Unit> = callIf { it == 0.0 }

fun Emitter<Double>.callIfPositive(): Emitter<Unit> = callIf { it > 0 }

fun Emitter<Double>.callIfNegative(): Emitter<Unit> = callIf { it < 0 }

fun Emitter<Double>.callIfNotZero(): Emitter<Unit> = callIf { it != 0.0 }

/**
 * NaN fails this test and callIfNotNegative alike, so the Not versions are not simply opposites;
 * the filter and mapIs versions behave the same way.
 */
fun Emitter<Double>.callIfNotPositive(): Emitter<Unit> = callIf { it <= 0 }

fun Emitter<Double>.callIfNotNegative(): Emitter<Unit> = callIf { it >= 0 }

fun Emitter<Double>.filterZero(): Emitter<Double> = filter { it == 0.0 }

fun Emitter<Double>.filterPositive(): Emitter<Double> = filter { it > 0 }

fun Emitter<Double>.filterNegative(): Emitter<Double> = filter { it < 0 }

fun Emitter<Double>.filterNotZero(): Emitter<Double> = filter { it != 0.0 }

fun Emitter<Double>.filterNotPositive(): Emitter<Double> = filter { it <= 0 }

fun Emitter<Double>.filterNotNegative(): Emitter<Double> = filter { it >= 0 }

fun Emitter<Double>.mapIsZero(): Emitter<Boolean> = map { it == 0.0 }.unique()

fun Emitter<Double>.mapIsPositive(): Emitter<Boolean> = map { it > 0 }.unique()

fun Emitter<Double>.mapIsNegative(): Emitter<Boolean> = map { it < 0 }.unique()

fun Emitter<Double>.mapIsNotZero(): Emitter<Boolean> = map { it != 0.0 }.unique()

fun Emitter<Double>.mapIsNotPositive(): Emitter<Boolean> = map { it <= 0 }.unique()

fun Emitter<Double>.mapIsNotNegative(): Emitter<Boolean> = map { it >= 0 }.unique()

/**
 * This is the same test as mapIsNotZero, so NaN maps to true.
 */
fun Emitter<Double>.toBoolean(): Emitter<Boolean> = map { it != 0.0 }.unique()
