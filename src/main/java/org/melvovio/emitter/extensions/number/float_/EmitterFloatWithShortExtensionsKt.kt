/*
 * Float arithmetic with Short operands, each returning an Emitter<Float>: two emitters are joined
 * through combineWith, and a fixed Short on either side is applied by mapping the other emitter.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * The Short is widened by Float's Short overloads, so results follow float rules rather than
 * integer ones.
 */
fun Emitter<Float>.plus(other: Emitter<Short>): Emitter<Float> = combineWith(other, Float::plus)

fun Emitter<Float>.minus(other: Emitter<Short>): Emitter<Float> = combineWith(other, Float::minus)

fun Emitter<Float>.times(other: Emitter<Short>): Emitter<Float> = combineWith(other, Float::times)

fun Emitter<Float>.div(other: Emitter<Short>): Emitter<Float> = combineWith(other, Float::div)

fun Emitter<Float>.rem(other: Emitter<Short>): Emitter<Float> = combineWith(other, Float::rem)

fun Emitter<Float>.plus(other: Short): Emitter<Float> = map { x -> x + other }

fun Emitter<Float>.minus(other: Short): Emitter<Float> = map { x -> x - other }

fun Emitter<Float>.times(other: Short): Emitter<Float> = map { x -> x * other }

/**
 * A zero Short throws nothing here: 1.5f gives Infinity and 0f gives NaN.
 */
fun Emitter<Float>.div(other: Short): Emitter<Float> = map { x -> x / other }

fun Emitter<Float>.rem(other: Short): Emitter<Float> = map { x -> x % other }

fun Float.plus(other: Emitter<Short>): Emitter<Float> = other.map { y -> this@plus + y }

fun Float.minus(other: Emitter<Short>): Emitter<Float> = other.map { y -> this@minus - y }

fun Float.times(other: Emitter<Short>): Emitter<Float> = other.map { y -> this@times * y }

fun Float.div(other: Emitter<Short>): Emitter<Float> = other.map { y -> this@div / y }

/**
 * The result keeps the fixed Float's sign, so -7f with an emitted 3 yields -1f.
 */
fun Float.rem(other: Emitter<Short>): Emitter<Float> = other.map { y -> this@rem % y }
