/*
 * Float-by-Byte arithmetic over emitters in three forms: two emitters joined by combineWith, a
 * Float emitter mapped with a fixed Byte, and a fixed Float mapped over a Byte emitter. None is
 * marked operator, so callers write a.plus(b), not a + b.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * a is this emitter's Float and b the other's Byte, so minus, div and rem keep the Float on the
 * left.
 */
fun Emitter<Float>.plus(other: Emitter<Byte>): Emitter<Float> = combineWith(other) { a, b -> a + b }
fun Emitter<Float>.minus(other: Emitter<Byte>): Emitter<Float> = combineWith(other) { a, b -> a - b }
fun Emitter<Float>.times(other: Emitter<Byte>): Emitter<Float> = combineWith(other) { a, b -> a * b }
fun Emitter<Float>.div(other: Emitter<Byte>): Emitter<Float> = combineWith(other) { a, b -> a / b }
fun Emitter<Float>.rem(other: Emitter<Byte>): Emitter<Float> = combineWith(other) { a, b -> a % b }

fun Emitter<Float>.plus(other: Byte): Emitter<Float> = map { it + other }
fun Emitter<Float>.minus(other: Byte): Emitter<Float> = map { it - other }
fun Emitter<Float>.times(other: Byte): Emitter<Float> = map { it * other }
/**
 * Byte widens to Float, so a zero divisor gives Infinity or NaN instead of throwing.
 */
fun Emitter<Float>.div(other: Byte): Emitter<Float> = map { it / other }
fun Emitter<Float>.rem(other: Byte): Emitter<Float> = map { it % other }

/**
 * The Float is fixed, so the result follows only other; 10f.minus(e) maps 3 to 7.
 */
fun Float.plus(other: Emitter<Byte>): Emitter<Float> = other.map { this + it }
fun Float.minus(other: Emitter<Byte>): Emitter<Float> = other.map { this - it }
fun Float.times(other: Emitter<Byte>): Emitter<Float> = other.map { this * it }
fun Float.div(other: Emitter<Byte>): Emitter<Float> = other.map { this / it }
fun Float.rem(other: Emitter<Byte>): Emitter<Float> = other.map { this % it }
