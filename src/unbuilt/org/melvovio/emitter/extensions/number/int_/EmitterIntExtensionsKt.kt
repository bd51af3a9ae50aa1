package org.melvovio.emitter.extensions.number.int_

import org.melvovio.base.extensions.boolean_.toBoolean
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.map

/**
 * Each emitted value is the shift count; Int shifts use only its low five bits, so 33 shifts by 1.
 */
@JvmName(name = "shr#EmitterInt")
infix fun Int.shr(bits: Emitter<Int>): Emitter<Int> =
    bits.map(this::shr)

fun Emitter<Int>.toBoolean(): Emitter<Boolean> =
    map(Int::toBoolean)

operator fun Emitter<Int>.unaryMinus(): Emitter<Int> =
    map(Int::unaryMinus)

infix fun Emitter<Int>.ushr(
    bitsCount: Int
): Emitter<Int> = map(
    transform = { it ushr bitsCount }
)

@JvmName(name = "ushr#EmitterInt")
infix fun Int.ushr(bits: Emitter<Int>): Emitter<Int> =
    bits.map { this.ushr(it) }
