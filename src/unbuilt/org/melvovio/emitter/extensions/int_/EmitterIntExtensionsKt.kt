/*
 * Lifts Int negation, right shifts and Boolean conversion onto emitters by mapping each emitted
 * value.
 */
package org.melvovio.emitter.extensions.int_

import org.melvovio.base.extensions.boolean_.toBoolean
import org.melvovio.emitter.Emitter

fun Emitter<Int>.unaryMinus(): Emitter<Int> = map { -it }

infix fun Emitter<Int>.ushr(bitsCount: Int): Emitter<Int> = map { it ushr bitsCount }

/**
 * The fixed Int is shifted by each emitted count, the reverse of the operand order above.
 */
infix fun Int.ushr(emitter: Emitter<Int>): Emitter<Int> = emitter.map { this ushr it }

infix fun Int.shr(emitter: Emitter<Int>): Emitter<Int> = emitter.map { this shr it }

fun Emitter<Int>.toBoolean(): Emitter<Boolean> = map { it.toBoolean() }
