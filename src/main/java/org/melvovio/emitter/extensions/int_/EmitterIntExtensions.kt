/*
 * Lifts Int negation, increment, bit and shift operators and sign tests onto emitters of Int, so
 * most functions return a derived emitter instead of a value. Shifts come in three forms: two
 * emitters joined through combineWith, an emitter with a fixed count, or a fixed Int with counts
 * from an emitter. Sign tests emit Unit, pass the value on, or map it to a Boolean sent through
 * unique.
 */
package org.melvovio.emitter.extensions.int_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.callIf
import org.melvovio.emitter.extensions.filter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.extensions.unique
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Returns the receiver itself, so no extra stage is added.
 */
operator fun Emitter<Int>.unaryPlus(): Emitter<Int> = this

/**
 * Negation wraps, so Int.MIN_VALUE maps to itself.
 */
operator fun Emitter<Int>.unaryMinus() = map { -it }

/**
 * As operator inc, e++ on a var rebinds it to this derived emitter; Int.MAX_VALUE plus one wraps
 * to Int.MIN_VALUE.
 */
operator fun Emitter<Int>.inc() = map { it + 1 }

operator fun Emitter<Int>.dec() = map { it - 1 }

/**
 * Flips every bit, so 5 becomes -6.
 */
operator fun Emitter<Int>.inv() = map { it.inv() }

/**
 * Only the low five bits of the count are used, so 33 shifts by 1; -8 ushr 1 gives 2147483644,
 * while -8 shr 1 gives -4.
 */
infix fun Emitter<Int>.ushr(bitsCount: Emitter<Int>) = this.combineWith(bitsCount) { value, bits -> value ushr bits }

infix fun Emitter<Int>.shr(bitsCount: Emitter<Int>) = this.combineWith(bitsCount) { value, bits -> value shr bits }

infix fun Emitter<Int>.shl(bitsCount: Emitter<Int>) = this.combineWith(bitsCount) { value, bits -> value shl bits }

infix fun Emitter<Int>.ushr(bitsCount: Int) = map { value ->
    value ushr bitsCount
}

infix fun Emitter<Int>.shr(bitsCount: Int) = map { value ->
    value shr bitsCount
}

infix fun Emitter<Int>.shl(bitsCount: Int) = map { value ->
    value shl bitsCount
}

/**
 * The receiver Int stays fixed and each count from the emitter yields a value, so 1 shl 4 gives
 * 16.
 */
infix fun Int.ushr(bitsCount: Emitter<Int>) = bitsCount.map { bits ->
    this ushr bits
}

infix fun Int.shr(bitsCount: Emitter<Int>) = bitsCount.map { bits ->
    this shr bits
}

infix fun Int.shl(bitsCount: Emitter<Int>) = bitsCount.map { bits ->
    this shl bits
}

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

fun Emitter<Int>.mapIsZero(): Emitter<Boolean> = map { it == 0 }.unique()

fun Emitter<Int>.mapIsPositive(): Emitter<Boolean> = map { it > 0 }.unique()

fun Emitter<Int>.mapIsNegative(): Emitter<Boolean> = map { it < 0 }.unique()

fun Emitter<Int>.mapIsNotZero(): Emitter<Boolean> = map { it != 0 }.unique()

fun Emitter<Int>.mapIsNotPositive(): Emitter<Boolean> = map { it <= 0 }.unique()

fun Emitter<Int>.mapIsNotNegative(): Emitter<Boolean> = map { it >= 0 }.unique()

/**
 * Any nonzero value, negative too, maps to true, so -3 gives true.
 */
fun Emitter<Int>.toBoolean(): Emitter<Boolean> = map { it != 0 }.unique()
