package org.melvovio.emitter.extensions.number.double_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

// Plus
fun Emitter<Double>.plus(other: Emitter<Byte>): Emitter<Double> = combineWith(
    other
) { a, b -> a + b.toDouble() }

/**
 * A Byte of -3 becomes -3.0, so 1.5 plus it gives -1.5.
 */
fun Emitter<Double>.plus(other: Byte): Emitter<Double> = map { it + other.toDouble() }

fun Double.plus(other: Emitter<Byte>): Emitter<Double> = other.map { this + it.toDouble() }

// Minus
fun Emitter<Double>.minus(other: Emitter<Byte>): Emitter<Double> = combineWith(
    other
) { a, b -> a - b.toDouble() }

fun Emitter<Double>.minus(other: Byte): Emitter<Double> = map { it - other.toDouble() }

/**
 * The Double receiver stays the left operand: 10.0 minus an emitted 4 gives 6.0.
 */
fun Double.minus(other: Emitter<Byte>): Emitter<Double> = other.map { this - it.toDouble() }

// Times
fun Emitter<Double>.times(other: Emitter<Byte>): Emitter<Double> = combineWith(
    other
) { a, b -> a * b.toDouble() }

fun Emitter<Double>.times(other: Byte): Emitter<Double> = map { it * other.toDouble() }

fun Double.times(other: Emitter<Byte>): Emitter<Double> = other.map { this * it.toDouble() }

// Div
fun Emitter<Double>.div(other: Emitter<Byte>): Emitter<Double> = combineWith(
    other
) { a, b -> a / b.toDouble() }

/**
 * A zero Byte does not throw; 3.0 divided by it gives Infinity.
 */
fun Emitter<Double>.div(other: Byte): Emitter<Double> = map { it / other.toDouble() }

fun Double.div(other: Emitter<Byte>): Emitter<Double> = other.map { this / it.toDouble() }

// Rem
fun Emitter<Double>.rem(other: Emitter<Byte>): Emitter<Double> = combineWith(
    other
) { a, b -> a % b.toDouble() }

/**
 * The sign follows the dividend, so -7.5 rem 2 gives -1.5; a zero Byte yields NaN.
 */
fun Emitter<Double>.rem(other: Byte): Emitter<Double> = map { it % other.toDouble() }

fun Double.rem(other: Emitter<Byte>): Emitter<Double> = other.map { this % it.toDouble() }
