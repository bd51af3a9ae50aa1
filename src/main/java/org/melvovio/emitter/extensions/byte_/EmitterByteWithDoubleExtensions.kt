/*
 * Lifts Byte-with-Double arithmetic onto emitters, so a Byte stream can be converted, combined
 * with a Double stream, or paired with a fixed Double on either side. Stream-to-stream operators
 * pair values through combineWith. Operators taking a plain Double or Byte map a single emitter
 * instead, with the constant captured unchanged.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

fun Emitter<Byte>.toDouble(): Emitter<Double> = map(Byte::toDouble)

/**
 * Byte::plus resolves to the Byte.plus(Double) overload, so every combined result is a Double.
 */
operator fun Emitter<Byte>.plus(other: Emitter<Double>): Emitter<Double> = this.combineWith(other, Byte::plus)

operator fun Emitter<Byte>.minus(other: Emitter<Double>): Emitter<Double> = this.combineWith(other, Byte::minus)

operator fun Emitter<Byte>.times(other: Emitter<Double>): Emitter<Double> = this.combineWith(other, Byte::times)

operator fun Emitter<Byte>.div(other: Emitter<Double>): Emitter<Double> = this.combineWith(other, Byte::div)

operator fun Emitter<Byte>.rem(other: Emitter<Double>): Emitter<Double> = this.combineWith(other, Byte::rem)

operator fun Emitter<Byte>.plus(other: Double): Emitter<Double> = this.map { it + other }

operator fun Emitter<Byte>.minus(other: Double): Emitter<Double> = this.map { it - other }

operator fun Emitter<Byte>.times(other: Double): Emitter<Double> = this.map { it * other }

/**
 * Double division by zero yields Infinity or NaN rather than throwing; for example, 5 / 0.0 gives
 * Infinity.
 */
operator fun Emitter<Byte>.div(other: Double): Emitter<Double> = this.map { it / other }

/**
 * The remainder keeps the dividend's sign, so -7 % 2.0 gives -1.0.
 */
operator fun Emitter<Byte>.rem(other: Double): Emitter<Double> = this.map { it % other }

operator fun Byte.plus(other: Emitter<Double>): Emitter<Double> = other.map { this + it }

/**
 * The Byte stays on the left, so 10 - 2.5 emits 7.5.
 */
operator fun Byte.minus(other: Emitter<Double>): Emitter<Double> = other.map { this - it }

operator fun Byte.times(other: Emitter<Double>): Emitter<Double> = other.map { this * it }

operator fun Byte.div(other: Emitter<Double>): Emitter<Double> = other.map { this / it }

operator fun Byte.rem(other: Emitter<Double>): Emitter<Double> = other.map { this % it }
