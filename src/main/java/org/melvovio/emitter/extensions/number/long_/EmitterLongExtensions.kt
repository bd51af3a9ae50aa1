/*
 * Builds derived Long emitters for arithmetic, bitwise, shift and sign-test operations by wrapping
 * the generic map, filter, callIf, unique and combineWith extensions. Shifts come in three shapes:
 * an emitter shifted by an emitter through combineWith, an emitter shifted by a fixed count, and a
 * fixed value shifted by each count from an emitter. Sign tests either filter values, turn matches
 * into Unit signals through callIf, or map to Boolean. Only the Boolean forms pass through unique.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.callIf
import org.melvovio.emitter.extensions.filter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.extensions.unique
import org.melvovio.emitter.observing.push.lateinit.combineWith

operator fun Emitter<Long>.unaryPlus(): Emitter<Long> =
    this

/**
 * Negation overflows at the edge, so Long.MIN_VALUE maps to itself.
 */
operator fun Emitter<Long>.unaryMinus(): Emitter<Long> =
    map { -it }

/**
 * Adding one wraps, so Long.MAX_VALUE becomes Long.MIN_VALUE; dec wraps the other way.
 */
operator fun Emitter<Long>.inc(): Emitter<Long> =
    map { it + 1 }

operator fun Emitter<Long>.dec(): Emitter<Long> =
    map { it - 1 }

operator fun Emitter<Long>.inv(): Emitter<Long> =
    map { it.inv() }

/**
 * Long shifts use only the low six bits of the count, so a count of 65 shifts by 1. ushr fills
 * with zeros: -8L ushr 60 gives 15, while -8L shr 60 gives -1.
 */
infix fun Emitter<Long>.ushr(bitsCount: Emitter<Int>): Emitter<Long> =
    combineWith(bitsCount, Long::ushr)

infix fun Emitter<Long>.shr(bitsCount: Emitter<Int>): Emitter<Long> =
    combineWith(bitsCount, Long::shr)

infix fun Emitter<Long>.shl(bitsCount: Emitter<Int>): Emitter<Long> =
    combineWith(bitsCount, Long::shl)

infix fun Emitter<Long>.ushr(bitsCount: Int): Emitter<Long> =
    map { it ushr bitsCount }

infix fun Emitter<Long>.shr(bitsCount: Int): Emitter<Long> =
    map { it shr bitsCount }

infix fun Emitter<Long>.shl(bitsCount: Int): Emitter<Long> =
    map { it shl bitsCount }

/**
 * The fixed receiver is captured once and shifted by every count that reaches map, for example 1L
 * shl 3 gives 8.
 */
infix fun Long.ushr(bitsCount: Emitter<Int>): Emitter<Long> =
    bitsCount.map { bits -> this ushr bits }

infix fun Long.shr(bitsCount: Emitter<Int>): Emitter<Long> =
    bitsCount.map { bits -> this shr bits }

infix fun Long.shl(bitsCount: Emitter<Int>): Emitter<Long> =
    bitsCount.map { bits -> this shl bits }

fun Emitter<Long>.callIfZero(): Emitter<Unit> =
    callIf { it == 0L }

fun Emitter<Long>.callIfPositive(): Emitter<Unit> =
    callIf { it > 0L }

fun Emitter<Long>.callIfNegative(): Emitter<Unit> =
    callIf { it < 0L }

fun Emitter<Long>.callIfNotZero(): Emitter<Unit> =
    callIf { it != 0L }

/**
 * Zero counts as both not positive and not negative, so callIfNotPositive and callIfNotNegative
 * each fire for 0.
 */
fun Emitter<Long>.callIfNotPositive(): Emitter<Unit> =
    callIf { it <= 0L }

fun Emitter<Long>.callIfNotNegative(): Emitter<Unit> =
    callIf { it >= 0L }

fun Emitter<Long>.filterZero(): Emitter<Long> =
    filter { it == 0L }

fun Emitter<Long>.filterPositive(): Emitter<Long> =
    filter { it > 0L }

fun Emitter<Long>.filterNegative(): Emitter<Long> =
    filter { it < 0L }

fun Emitter<Long>.filterNotZero(): Emitter<Long> =
    filter { it != 0L }

fun Emitter<Long>.filterNotPositive(): Emitter<Long> =
    filter { it <= 0L }

fun Emitter<Long>.filterNotNegative(): Emitter<Long> =
    filter { it >= 0L }

/**
 * unique is applied to the Boolean results, not to the raw Long values.
 */
fun Emitter<Long>.mapIsZero(): Emitter<Boolean> =
    map { it == 0L }.unique()

fun Emitter<Long>.mapIsPositive(): Emitter<Boolean> =
    map { it > 0L }.unique()

fun Emitter<Long>.mapIsNegative(): Emitter<Boolean> =
    map { it < 0L }.unique()

fun Emitter<Long>.mapIsNotZero(): Emitter<Boolean> =
    map { it != 0L }.unique()

fun Emitter<Long>.mapIsNotPositive(): Emitter<Boolean> =
    map { it <= 0L }.unique()

fun Emitter<Long>.mapIsNotNegative(): Emitter<Boolean> =
    map { it >= 0L }.unique()

/**
 * Uses the same test as mapIsNotZero: 0 maps to false, and any other value, negatives included,
 * maps to true.
 */
fun Emitter<Long>.toBoolean(): Emitter<Boolean> =
    map { it != 0L }.unique()
