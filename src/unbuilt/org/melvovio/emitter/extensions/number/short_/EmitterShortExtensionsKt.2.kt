/*
 * Short decrement and sign tests over Short emitters. The callIf functions produce an Emitter of
 * Unit from a predicate on each value.
 */
package org.melvovio.emitter.extensions.number.short_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.callIf
import org.melvovio.emitter.extensions.filter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.extensions.unique
import kotlin.experimental.inv

/**
 * Decrement wraps without error: Short.MIN_VALUE, -32768, becomes 32767.
 */
fun Emitter<Short>.dec(): Emitter<Short> = map { it.dec() }

/**
 * Compares against 0.toShort() because == between Short and an Int literal does not compile, while
 * <, > and friends accept Int.
 */
fun Emitter<Short>.callIfZero(): Emitter<Unit> = callIf { it == 0.toShort() }

/**
 * The Short is compared with an Int literal through Short.compareTo(Int), so no conversion is
 * needed, unlike the == tests.
 */
fun Emitter<Short>.callIfPositive(): Emitter<Unit> = callIf { it > 0 }

fun Emitter<Short>.callIfNotZero(): Emitter<Unit> = callIf { it != 0.toShort() }

fun Emitter<Short>.callIfNotPositive(): Emitter<Unit> = callIf { it <= 0 }

fun Emitter<Short>.callIfNotNegative(): Emitter<Unit> = callIf { it >= 0 }
