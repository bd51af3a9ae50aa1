/*
 * Lifts Float ranges, arithmetic and sign tests onto Emitter<Float>, each one built as a new
 * emitter from map, filter, callIf or combineWith on the source. The Boolean variants pass their
 * mapped result through unique().
 */
package org.melvovio.emitter.extensions.number.float_

import kotlin.ranges.ClosedFloatingPointRange
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.callIf
import org.melvovio.emitter.extensions.filter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.extensions.unique
import org.melvovio.emitter.observing.push.lateinit.combineWith

// Range

operator fun Emitter<Float>.rangeTo(other: Emitter<Float>): Emitter<ClosedFloatingPointRange<Float>> =
    combineWith(other) { from, to -> from..to }

/**
 * The upper bound is fixed when this is called, so a source value above it, such as 5F..2F, gives
 * an empty range and raises no error.
 */
operator fun Emitter<Float>.rangeTo(other: Float): Emitter<ClosedFloatingPointRange<Float>> =
    map { it..other }

/**
 * Here the fixed value is the lower bound. A NaN on either side also gives an empty range.
 */
operator fun Float.rangeTo(other: Emitter<Float>): Emitter<ClosedFloatingPointRange<Float>> =
    other.map { this..it }

// Unary ops

operator fun Emitter<Float>.unaryPlus(): Emitter<Float> = this

operator fun Emitter<Float>.unaryMinus(): Emitter<Float> =
    map { -it }

// Inc / dec

operator fun Emitter<Float>.inc(): Emitter<Float> =
    map { it + 1 }

/**
 * Subtracting 1F from 1e8F rounds back to 1e8F, so values this large come through unchanged.
 */
operator fun Emitter<Float>.dec(): Emitter<Float> =
    map { it - 1 }

// call if equal

fun Emitter<Float>.callIfZero(): Emitter<Unit> =
    callIf { it == 0F }

/**
 * Comparisons follow IEEE rules: -0F counts as zero, and NaN is neither positive, negative nor
 * zero.
 */
fun Emitter<Float>.callIfPositive(): Emitter<Unit> =
    callIf { it > 0F }

fun Emitter<Float>.callIfNegative(): Emitter<Unit> =
    callIf { it < 0 }

// call if not equal

fun Emitter<Float>.callIfNotZero(): Emitter<Unit> =
    callIf { it != 0F }

/**
 * NaN fails both <= and >=, so it triggers neither of these two, even though it does trigger
 * callIfNotZero.
 */
fun Emitter<Float>.callIfNotPositive(): Emitter<Unit> =
    callIf { it <= 0F }

fun Emitter<Float>.callIfNotNegative(): Emitter<Unit> =
    callIf { it >= 0F }

// filter if equal

fun Emitter<Float>.filterZero(): Emitter<Float> =
    filter { it == 0F }

fun Emitter<Float>.filterPositive(): Emitter<Float> =
    filter { it > 0F }

fun Emitter<Float>.filterNegative(): Emitter<Float> =
    filter { it < 0F }

// filter if not equal

fun Emitter<Float>.filterNotZero(): Emitter<Float> =
    filter { it != 0F }

fun Emitter<Float>.filterNotPositive(): Emitter<Float> =
    filter { it <= 0F }

/**
 * -0F passes this filter, since -0F >= 0F holds.
 */
fun Emitter<Float>.filterNotNegative(): Emitter<Float> =
    filter { it >= 0F }

// map if equal

fun Emitter<Float>.mapIsZero(): Emitter<Boolean> =
    map { it == 0F }.unique()

fun Emitter<Float>.mapIsPositive(): Emitter<Boolean> =
    map { it > 0F }.unique()

fun Emitter<Float>.mapIsNegative(): Emitter<Boolean> =
    map { it < 0F }.unique()

// map if not equal

fun Emitter<Float>.mapIsNotZero(): Emitter<Boolean> =
    map { it != 0F }.unique()

/**
 * NaN maps to false here and in mapIsNotNegative, as it does in mapIsPositive and mapIsNegative.
 * toBoolean below maps NaN to true, since NaN != 0F.
 */
fun Emitter<Float>.mapIsNotPositive(): Emitter<Boolean> =
    map { it <= 0F }.unique()

fun Emitter<Float>.mapIsNotNegative(): Emitter<Boolean> =
    map { it >= 0F }.unique()

// conversion to boolean

fun Emitter<Float>.toBoolean(): Emitter<Boolean> =
    map { it != 0F }.unique()
