package org.melvovio.emitter.extensions.byte_

import org.melvovio.base.extensions.number.xor
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map

/**
 * A zero divisor throws ArithmeticException each time a value is mapped.
 */
infix operator fun Emitter<Byte>.rem(other: Byte): Emitter<Int> =
    map { it % other }

infix operator fun Byte.rem(other: Emitter<Byte>): Emitter<Int> =
    other.map { this % it }

/**
 * Kotlin widens Byte arithmetic to Int, so 100 * 3 emits 300 instead of wrapping within the Byte
 * range.
 */
operator fun Emitter<Byte>.times(other: Byte): Emitter<Int> =
    map { it * other }

operator fun Byte.times(other: Emitter<Byte>): Emitter<Int> =
    other.map { this * it }

fun <T: Number> Emitter<T>.toByte(): Emitter<Byte> =
    map { it.toByte() }

infix fun Emitter<Byte>.xor(other: Byte): Emitter<Byte> =
    map { it xor other }

infix fun Byte.xor(other: Emitter<Byte>): Emitter<Byte> =
    other.map { this xor it }
