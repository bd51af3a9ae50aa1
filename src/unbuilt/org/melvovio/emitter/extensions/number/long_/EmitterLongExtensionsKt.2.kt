/*
 * Lifts Long negation, Boolean conversion and shifts onto emitters, each via map.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.base.extensions.boolean_.toBoolean
import org.melvovio.emitter.Emitter

fun Emitter<Long>.toBoolean(): Emitter<Boolean> =
    map(Long::toBoolean)

fun Emitter<Long>.unaryMinus(): Emitter<Long> = map(Long::unaryMinus)
fun Emitter<Long>.ushr(bitsCount: Int): Emitter<Long> =
    map { it ushr bitsCount }

/**
 * Receiver stays fixed while the emitter supplies counts: receiver 8 with emitted 2 yields 2.
 */
infix fun Long.shr(bitsCount: Emitter<Int>): Emitter<Long> =
    bitsCount.map { this shr it }

infix fun Long.ushr(bitsCount: Emitter<Int>): Emitter<Long> =
    bitsCount.map { this ushr it }
