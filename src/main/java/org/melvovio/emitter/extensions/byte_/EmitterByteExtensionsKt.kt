/*
 * Lifts Byte negation, increment, bit inversion, shifts and sign tests onto Emitter<Byte> streams,
 * so each emitted byte is transformed, filtered or turned into a Unit signal. Single-stream
 * operations are built on map, filter or callIf. Shifts whose operand and count are both streams
 * go through combineWith, and shifts of a fixed Byte map the count stream instead. Every mapIs
 * variant and toBoolean passes its Boolean result through unique.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.callIf
import org.melvovio.emitter.extensions.filter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.extensions.unique
import org.melvovio.emitter.observing.push.lateinit.combineWith

fun Emitter<Byte>.unaryPlus() : Emitter<Byte> =
    this

/**
 * The result is Int because negating -128 gives 128, which a Byte cannot hold.
 */
fun Emitter<Byte>.unaryMinus() : Emitter<Int> =
    map { -it }

fun Emitter<Byte>.inc() : Emitter<Byte> =
    map { it.inc() }

fun Emitter<Byte>.dec() : Emitter<Byte> =
    map { it.dec() }

/**
 * The byte is widened to Int, inverted and truncated back to its low 8 bits, so 15 becomes -16.
 */
fun Emitter<Byte>.inv() : Emitter<Byte> =
    map { it.toInt().inv().toByte() }

/**
 * The byte is sign-extended before shifting, so -1 ushr 4 gives 0x0FFFFFFF, whose low 8 bits make
 * -1 again rather than 15.
 */
infix fun Emitter<Byte>.ushr(bitsCount: Emitter<Int>) : Emitter<Byte> =
    combineWith(bitsCount) { value, bits -> (value.toInt() ushr bits).toByte() }

infix fun Emitter<Byte>.shr(bitsCount: Emitter<Int>) : Emitter<Byte> =
    combineWith(bitsCount) { value, bits -> (value.toInt() shr bits).toByte() }

/**
 * Bits shifted past bit 7 are dropped on truncation, so 64 shl 1 gives -128.
 */
infix fun Emitter<Byte>.shl(bitsCount: Emitter<Int>) : Emitter<Byte> =
    combineWith(bitsCount) { value, bits -> (value.toInt() shl bits).toByte() }

infix fun Emitter<Byte>.ushr(bitsCount: Int) : Emitter<Byte> =
    map { (it.toInt() ushr bitsCount).toByte() }

infix fun Emitter<Byte>.shr(bitsCount: Int) : Emitter<Byte> =
    map { (it.toInt() shr bitsCount).toByte() }

infix fun Emitter<Byte>.shl(bitsCount: Int) : Emitter<Byte> =
    map { (it.toInt() shl bitsCount).toByte() }

/**
 * The receiver is captured once, so the result emits whenever bitsCount emits, always shifting the
 * same byte.
 */
infix fun Byte.ushr(bitsCount: Emitter<Int>) : Emitter<Byte> {
    val value = this
    return bitsCount.map { (value.toInt() ushr it).toByte() }
}

infix fun Byte.shr(bitsCount: Emitter<Int>) : Emitter<Byte> {
    val value = this
    return bitsCount.map { (value.toInt() shr it).toByte() }
}

infix fun Byte.shl(bitsCount: Emitter<Int>) : Emitter<Byte> {
    val value = this
    return bitsCount.map { (value.toInt() shl it).toByte() }
}

fun Emitter<Byte>.callIfZero() : Emitter<Unit> =
    callIf { it == 0.toByte() }

/**
 * The Byte is compared with an Int literal through Byte.compareTo(Int), so no conversion is
 * needed.
 */
fun Emitter<Byte>.callIfPositive() : Emitter<Unit> =
    callIf { it > 0 }

fun Emitter<Byte>.callIfNegative() : Emitter<Unit> =
    callIf { it < 0 }

fun Emitter<Byte>.callIfNotZero() : Emitter<Unit> =
    callIf { it != 0.toByte() }

fun Emitter<Byte>.callIfNotPositive() : Emitter<Unit> =
    callIf { it <= 0 }

fun Emitter<Byte>.callIfNotNegative() : Emitter<Unit> =
    callIf { it >= 0 }

fun Emitter<Byte>.filterZero() : Emitter<Byte> =
    filter { it == 0.toByte() }

fun Emitter<Byte>.filterPositive() : Emitter<Byte> =
    filter { it > 0 }

fun Emitter<Byte>.filterNegative() : Emitter<Byte> =
    filter { it < 0 }

fun Emitter<Byte>.filterNotZero() : Emitter<Byte> =
    filter { it != 0.toByte() }

fun Emitter<Byte>.filterNotPositive() : Emitter<Byte> =
    filter { it <= 0 }

fun Emitter<Byte>.filterNotNegative() : Emitter<Byte> =
    filter { it >= 0 }

fun Emitter<Byte>.mapIsZero() : Emitter<Boolean> =
    map { it == 0.toByte() }
        .unique()

fun Emitter<Byte>.mapIsPositive() : Emitter<Boolean> =
    map { it > 0 }
        .unique()

fun Emitter<Byte>.mapIsNegative() : Emitter<Boolean> =
    map { it < 0 }
        .unique()

fun Emitter<Byte>.mapIsNotZero() : Emitter<Boolean> =
    map { it != 0.toByte() }
        .unique()

fun Emitter<Byte>.mapIsNotPositive() : Emitter<Boolean> =
    map { it <= 0 }
        .unique()

fun Emitter<Byte>.mapIsNotNegative() : Emitter<Boolean> =
    map { it >= 0 }
        .unique()

/**
 * Uses the same test as mapIsNotZero: any nonzero byte maps to true.
 */
fun Emitter<Byte>.toBoolean() : Emitter<Boolean> =
    map { it != 0.toByte() }
        .unique()
