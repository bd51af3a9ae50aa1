/*
 * Lifts Boolean logic and number conversions onto Emitter<Boolean> by building each result from
 * the source emitter with map or combineWith. Forms that take two emitters join them through
 * combineWith, while forms that mix in a plain Boolean use map with that constant captured. Every
 * binary result passes through unique(), but not and the conversions do not.
 */
package org.melvovio.emitter.extensions

import org.melvovio.base.extensions.boolean_.toByte
import org.melvovio.base.extensions.boolean_.toDouble
import org.melvovio.base.extensions.boolean_.toFloat
import org.melvovio.base.extensions.boolean_.toInt
import org.melvovio.base.extensions.boolean_.toLong
import org.melvovio.base.extensions.boolean_.toShort
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Passes the emitted value itself as the predicate to callIf; callIfFalse passes its negation
 * instead.
 */
fun Emitter<Boolean>.callIfTrue(): Emitter<Unit> = callIf { it }

fun Emitter<Boolean>.callIfFalse(): Emitter<Unit> = callIf { !it }

operator fun Emitter<Boolean>.not(): Emitter<Boolean> = map(Boolean::not)

/**
 * Inside the lambda both operands are plain Booleans, so this and is Kotlin's Boolean and, not
 * this extension.
 */
infix fun Emitter<Boolean>.and(other: Emitter<Boolean>): Emitter<Boolean> = this
    .combineWith(other) { left, right -> left and right }
    .unique()

infix fun Emitter<Boolean>.or(other: Emitter<Boolean>): Emitter<Boolean> = this
    .combineWith(other) { left, right -> left or right }
    .unique()

infix fun Emitter<Boolean>.xor(other: Emitter<Boolean>): Emitter<Boolean> = this
    .combineWith(other) { left, right -> left xor right }
    .unique()

/**
 * The constant is captured when the call is made, so x and false maps every value to false.
 */
infix fun Emitter<Boolean>.and(other: Boolean): Emitter<Boolean> = this
    .map { other and it }
    .unique()

infix fun Emitter<Boolean>.or(other: Boolean): Emitter<Boolean> = this
    .map { other or it }
    .unique()

infix fun Emitter<Boolean>.xor(other: Boolean): Emitter<Boolean> = this
    .map { other xor it }
    .unique()

/**
 * this@and names the plain Boolean receiver, because inside the lambda it is the emitted value.
 */
infix fun Boolean.and(other: Emitter<Boolean>): Emitter<Boolean> = other
    .map { this@and and it }
    .unique()

infix fun Boolean.or(other: Emitter<Boolean>): Emitter<Boolean> = other
    .map { this@or or it }
    .unique()

infix fun Boolean.xor(other: Emitter<Boolean>): Emitter<Boolean> = other
    .map { this@xor xor it }
    .unique()

/**
 * Each conversion maps every value through the imported Boolean extension of the same name, which
 * decides the numbers used for true and false.
 */
fun Emitter<Boolean>.toInt(): Emitter<Int> = map { it.toInt() }
fun Emitter<Boolean>.toLong(): Emitter<Long> = map { it.toLong() }
fun Emitter<Boolean>.toByte(): Emitter<Byte> = map { it.toByte() }
fun Emitter<Boolean>.toShort(): Emitter<Short> = map { it.toShort() }
fun Emitter<Boolean>.toFloat(): Emitter<Float> = map { it.toFloat() }
fun Emitter<Boolean>.toDouble(): Emitter<Double> = map { it.toDouble() }
