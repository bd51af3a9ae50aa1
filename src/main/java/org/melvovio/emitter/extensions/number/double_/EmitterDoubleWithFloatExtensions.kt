/*
 * Lets a Double stream be combined with a Float stream or a fixed Float, and a fixed Double with a
 * Float stream, through the five arithmetic operations, each giving an Emitter<Double>. These
 * functions lack the operator modifier, so they are called by name, as a.plus(b), not with +.
 */
package org.melvovio.emitter.extensions.number.double_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * The reference resolves to the standard Double.plus(Float) overload, so combineWith receives a
 * (Double, Float) -> Double function.
 */
fun Emitter<Double>.plus(other: Emitter<Float>): Emitter<Double> =
    this.combineWith(other, Double::plus)

fun Emitter<Double>.minus(other: Emitter<Float>): Emitter<Double> =
    this.combineWith(other, Double::minus)

fun Emitter<Double>.times(other: Emitter<Float>): Emitter<Double> =
    this.combineWith(other, Double::times)

fun Emitter<Double>.div(other: Emitter<Float>): Emitter<Double> =
    this.combineWith(other, Double::div)

fun Emitter<Double>.rem(other: Emitter<Float>): Emitter<Double> =
    this.combineWith(other, Double::rem)

/**
 * The fixed Float is widened to Double for each mapped value, so 1.5 plus 0.25f gives 1.75.
 */
fun Emitter<Double>.plus(other: Float): Emitter<Double> =
    this.map { it + other }

fun Emitter<Double>.minus(other: Float): Emitter<Double> =
    this.map { it - other }

fun Emitter<Double>.times(other: Float): Emitter<Double> =
    this.map { it * other }

fun Emitter<Double>.div(other: Float): Emitter<Double> =
    this.map { it / other }

fun Emitter<Double>.rem(other: Float): Emitter<Double> =
    this.map { it % other }

/**
 * The fixed Double is the left operand, so 10.0.minus(e) maps a Float 4f to 6.0.
 */
fun Double.plus(other: Emitter<Float>): Emitter<Double> =
    other.map { this + it }

fun Double.minus(other: Emitter<Float>): Emitter<Double> =
    other.map { this - it }

fun Double.times(other: Emitter<Float>): Emitter<Double> =
    other.map { this * it }

/**
 * Dividing by a Float zero follows IEEE rules, so 1.0 / 0f gives Infinity.
 */
fun Double.div(other: Emitter<Float>): Emitter<Double> =
    other.map { this / it }

/**
 * A Float zero divisor makes rem give NaN.
 */
fun Double.rem(other: Emitter<Float>): Emitter<Double> =
    other.map { this % it }
