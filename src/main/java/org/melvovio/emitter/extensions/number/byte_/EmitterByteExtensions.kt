/*
 * Extension functions that derive Byte, Int, Boolean or Unit emitters from an Emitter<Byte> by
 * delegating to the shared map, filter, callIf and unique operators. The callIf, filter and mapIs
 * families each offer six zero tests: zero, positive, negative and the negation of each.
 */
package org.melvovio.emitter.extensions.number.byte_

import kotlin.experimental.inv
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.callIf
import org.melvovio.emitter.extensions.filter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.extensions.unique

fun Emitter<Byte>.unaryPlus(): Emitter<Byte> = this

/**
 * Byte negation yields Int in Kotlin, so -(-128) becomes 128 instead of overflowing the byte
 * range.
 */
fun Emitter<Byte>.unaryMinus(): Emitter<Int> = map { value -> -value }

/**
 * Byte increment wraps, so 127 becomes -128; dec likewise turns -128 into 127.
 */
fun Emitter<Byte>.inc(): Emitter<Byte> = map { value -> value.inc() }

fun Emitter<Byte>.dec(): Emitter<Byte> = map { value -> value.dec() }

/**
 * Bitwise complement, so 5 (00000101) becomes -6 (11111010).
 */
fun Emitter<Byte>.inv(): Emitter<Byte> = map { value -> value.inv() }

fun Emitter<Byte>.callIfZero(): Emitter<Unit> = callIf { value -> value == 0.toByte() }

fun Emitter<Byte>.callIfPositive(): Emitter<Unit> = callIf { value -> value > 0 }

fun Emitter<Byte>.callIfNegative(): Emitter<Unit> = callIf { value -> value < 0 }

fun Emitter<Byte>.callIfNotZero(): Emitter<Unit> = callIf { value -> value != 0.toByte() }

fun Emitter<Byte>.callIfNotPositive(): Emitter<Unit> = callIf { value -> value <= 0 }

fun Emitter<Byte>.callIfNotNegative(): Emitter<Unit> = callIf { value -> value >= 0 }

fun Emitter<Byte>.filterZero(): Emitter<Byte> = filter { value -> value == 0.toByte() }

fun Emitter<Byte>.filterPositive(): Emitter<Byte> = filter { value -> value > 0 }

fun Emitter<Byte>.filterNegative(): Emitter<Byte> = filter { value -> value < 0 }

fun Emitter<Byte>.filterNotZero(): Emitter<Byte> = filter { value -> value != 0.toByte() }

fun Emitter<Byte>.filterNotPositive(): Emitter<Byte> = filter { value -> value <= 0 }

fun Emitter<Byte>.filterNotNegative(): Emitter<Byte> = filter { value -> value >= 0 }

/**
 * Unlike the filter and callIf variants, each mapped Boolean emitter is passed through unique.
 */
fun Emitter<Byte>.mapIsZero(): Emitter<Boolean> = map { value -> value == 0.toByte() }.unique()

fun Emitter<Byte>.mapIsPositive(): Emitter<Boolean> = map { value -> value > 0 }.unique()

fun Emitter<Byte>.mapIsNegative(): Emitter<Boolean> = map { value -> value < 0 }.unique()

fun Emitter<Byte>.mapIsNotZero(): Emitter<Boolean> = map { value -> value != 0.toByte() }.unique()

fun Emitter<Byte>.mapIsNotPositive(): Emitter<Boolean> = map { value -> value <= 0 }.unique()

fun Emitter<Byte>.mapIsNotNegative(): Emitter<Boolean> = map { value -> value >= 0 }.unique()

/**
 * Yields the same stream as mapIsNotZero: any nonzero byte maps to true.
 */
fun Emitter<Byte>.toBoolean(): Emitter<Boolean> = map { value -> value != 0.toByte() }.unique()
