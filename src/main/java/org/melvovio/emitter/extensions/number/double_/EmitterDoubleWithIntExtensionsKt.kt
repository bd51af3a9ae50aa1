/*
 * Adds arithmetic operators that mix Double and Int values and yield Double emitters: two emitters
 * go through combineWith, and an emitter paired with a constant goes through map.
 */
package org.melvovio.emitter.extensions.number.double_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * The reference resolves to Double.plus(Int), so the Double value stays the left operand.
 */
operator fun Emitter<Double>.plus(other: Emitter<Int>) = this.combineWith(other, Double::plus)

operator fun Emitter<Double>.minus(other: Emitter<Int>) = this.combineWith(other, Double::minus)

operator fun Emitter<Double>.times(other: Emitter<Int>) = this.combineWith(other, Double::times)

operator fun Emitter<Double>.div(other: Emitter<Int>) = this.combineWith(other, Double::div)

operator fun Emitter<Double>.rem(other: Emitter<Int>) = this.combineWith(other, Double::rem)

operator fun Emitter<Double>.plus(other: Int) = this.map { it + other }

operator fun Emitter<Double>.minus(other: Int) = this.map { it - other }

operator fun Emitter<Double>.times(other: Int) = this.map { it * other }

/**
 * Division by Int zero throws nothing: 3.0 / 0 gives Infinity, and 0.0 / 0 gives NaN.
 */
operator fun Emitter<Double>.div(other: Int) = this.map { it / other }

operator fun Emitter<Double>.rem(other: Int) = this.map { it % other }


operator fun Double.plus(other: Emitter<Int>) = other.map { this + it }

/**
 * Operand order is kept: 5.0 minus an emitter of 2 yields 3.0.
 */
operator fun Double.minus(other: Emitter<Int>) = other.map { this - it }

operator fun Double.times(other: Emitter<Int>) = other.map { this * it }

operator fun Double.div(other: Emitter<Int>) = other.map { this / it }

operator fun Double.rem(other: Emitter<Int>) = other.map { this % it }
