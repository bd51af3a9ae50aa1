/*
 * Lifts Int shifts, sign changes, increments and sign tests onto Emitter<Int>. Each function
 * builds a new Emitter from map, filter, callIf or combineWith. When the shift count is itself an
 * Emitter, two sources are joined through combineWith. A plain Int count is captured in a map
 * lambda. The mapIs functions end in unique(), and the filter and callIf functions do not.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.base.extensions.boolean_.toBoolean
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.callIf
import org.melvovio.emitter.extensions.filter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.extensions.unique
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Here the receiver Int is the number being shifted and each emitted value is the shift count, so
 * 8 shr an emitted 2 gives 2.
 */
@JvmName(name = "shr#EmitterInt")
infix fun Int.shr(bits: Emitter<Int>): Emitter<Int> =
    bits.map(this::shr)

fun Emitter<Int>.toBoolean(): Emitter<Boolean> =
    map(Int::toBoolean)

operator fun Emitter<Int>.unaryMinus(): Emitter<Int> =
    map(Int::unaryMinus)

/**
 * Kotlin uses only the low five bits of an Int shift count, so ushr 33 acts like ushr 1.
 */
infix fun Emitter<Int>.ushr(
    bitsCount: Int
): Emitter<Int> = map(
    converter = { it ushr bitsCount }
)

@JvmName(name = "ushr#EmitterInt")
infix fun Int.ushr(bits: Emitter<Int>): Emitter<Int> =
    bits.map { this.ushr(it) }

/**
 * Returns the same emitter instead of wrapping it in a new map.
 */
operator fun Emitter<Int>.unaryPlus(): Emitter<Int> = this

/**
 * Wraps on overflow, so Int.MAX_VALUE becomes Int.MIN_VALUE.
 */
operator fun Emitter<Int>.inc(): Emitter<Int> = map { it + 1 }

operator fun Emitter<Int>.dec(): Emitter<Int> = map { it - 1 }

/**
 * Flips every bit, so 5 becomes -6.
 */
fun Emitter<Int>.inv(): Emitter<Int> = map { it.inv() }

/**
 * The receiver supplies the number and bitsCount supplies the shift, matching the argument order
 * in the combinator.
 */
infix fun Emitter<Int>.ushr(bitsCount: Emitter<Int>): Emitter<Int> = combineWith(
        other = bitsCount,
        combinator = { number, bits -> number ushr bits }
)

infix fun Emitter<Int>.shr(bitsCount: Emitter<Int>): Emitter<Int> = combineWith(
        other = bitsCount,
        combinator = { number, bits -> number shr bits }
)

infix fun Emitter<Int>.shl(bitsCount: Emitter<Int>): Emitter<Int> = combineWith(
        other = bitsCount,
        combinator = { number, bits -> number shl bits }
)

infix fun Emitter<Int>.shr(bitsCount: Int): Emitter<Int> = map { it shr bitsCount }

infix fun Emitter<Int>.shl(bitsCount: Int): Emitter<Int> = map { it shl bitsCount }

infix fun Int.shl(bitsCount: Emitter<Int>): Emitter<Int> = bitsCount.map { this shl it }

/**
 * Zero is neither positive nor negative, so the NotPositive and NotNegative variants both accept
 * 0.
 */
fun Emitter<Int>.callIfZero(): Emitter<Unit> = callIf { it == 0 }

fun Emitter<Int>.callIfPositive(): Emitter<Unit> = callIf { it > 0 }

fun Emitter<Int>.callIfNegative(): Emitter<Unit> = callIf { it < 0 }

fun Emitter<Int>.callIfNotZero(): Emitter<Unit> = callIf { it != 0 }

fun Emitter<Int>.callIfNotPositive(): Emitter<Unit> = callIf { it <= 0 }

fun Emitter<Int>.callIfNotNegative(): Emitter<Unit> = callIf { it >= 0 }

fun Emitter<Int>.filterZero(): Emitter<Int> = filter { it == 0 }

fun Emitter<Int>.filterPositive(): Emitter<Int> = filter { it > 0 }

fun Emitter<Int>.filterNegative(): Emitter<Int> = filter { it < 0 }

fun Emitter<Int>.filterNotZero(): Emitter<Int> = filter { it != 0 }

fun Emitter<Int>.filterNotPositive(): Emitter<Int> = filter { it <= 0 }

fun Emitter<Int>.filterNotNegative(): Emitter<Int> = filter { it >= 0 }

/**
 * Each of these derived Boolean emitters passes through unique().
 */
fun Emitter<Int>.mapIsZero(): Emitter<Boolean> = map { it == 0 }.unique()

fun Emitter<Int>.mapIsPositive(): Emitter<Boolean> = map { it > 0 }.unique()

fun Emitter<Int>.mapIsNegative(): Emitter<Boolean> = map { it < 0 }.unique()

fun Emitter<Int>.mapIsNotZero(): Emitter<Boolean> = map { it != 0 }.unique()

fun Emitter<Int>.mapIsNotPositive(): Emitter<Boolean> = map { it <= 0 }.unique()

fun Emitter<Int>.mapIsNotNegative(): Emitter<Boolean> = map { it >= 0 }.unique()
