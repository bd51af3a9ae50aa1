/*
 * Lifts Int negation, unsigned and signed shifts, and a non-zero test over Int emitters with map.
 * For the shifts, the emitter may be either the shifted value or the shift count.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.callIf
import org.melvovio.emitter.extensions.filter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.extensions.unique
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Int.MIN_VALUE maps to itself, because its negation overflows.
 */
operator fun Emitter<Int>.unaryMinus(): Emitter<Int> = map { -it }

/**
 * Only the low five bits of the count are used: 8 ushr 33 shifts by 1 and gives 4. ushr fills with
 * zeros, so -8 ushr 1 gives 2147483644.
 */
infix fun Emitter<Int>.ushr(bitsCount: Int): Emitter<Int> = map { it ushr bitsCount }

infix fun Int.ushr(bitsCount: Emitter<Int>): Emitter<Int> = bitsCount.map { this ushr it }

/**
 * shr keeps the sign: -8 shr an emitted 1 gives -4.
 */
infix fun Int.shr(bitsCount: Emitter<Int>): Emitter<Int> = bitsCount.map { this shr it }

// Any non-zero value is treated as true
fun Emitter<Int>.toBoolean(): Emitter<Boolean> = map { it != 0 }.unique()
