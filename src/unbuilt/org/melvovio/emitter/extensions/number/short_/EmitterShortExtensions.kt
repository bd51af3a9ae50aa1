/*
 * Adds Short-specific steps to an Emitter: a decrement applied through map, and sign or zero tests
 * applied through filter.
 */
package org.melvovio.emitter.extensions.number.short_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.filter
import org.melvovio.emitter.extensions.map


/**
 * Short.dec wraps around, so -32768 becomes 32767.
 */
fun Emitter<Short>.dec(): Emitter<Short> = map(Short::dec)

fun Emitter<Short>.filterNegative(): Emitter<Short> = filter { it < 0 }

fun Emitter<Short>.filterNotNegative(): Emitter<Short> = filter { it >= 0 }

fun Emitter<Short>.filterNotPositive(): Emitter<Short> = filter { it <= 0 }

/**
 * Equality needs a Short operand because comparing a Short with an Int literal does not compile,
 * while the ordered comparisons accept one.
 */
fun Emitter<Short>.filterNotZero(): Emitter<Short> = filter { it != 0.toShort() }

fun Emitter<Short>.filterPositive(): Emitter<Short> = filter { it > 0 }

fun Emitter<Short>.filterZero(): Emitter<Short> = filter { it == 0.toShort() }
