/*
 * Derives sign signals, Boolean flags and arithmetic results from an Emitter<Short>. Every
 * function wraps its receiver and works on each value as the receiver emits it, keeping nothing
 * between values. The first six build an Emitter object whose observe subscribes to the receiver,
 * and the rest delegate to map, filter and callIf.
 */
package org.melvovio.emitter.extensions.number.short_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.callIf
import org.melvovio.emitter.extensions.filter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.extensions.unique
import kotlin.experimental.inv

public fun Emitter<Short>.callIfNotNegative(): Emitter<Unit> = object : Emitter<Unit> {
    // Each observe call subscribes to the receiver once and returns the function that the
    // receiver's observe gives back, so the wrapper holds no state of its own.
    override fun observe(observer: (Unit) -> Unit): () -> Unit = this@callIfNotNegative.observe {
        if (it >= 0) {
            observer(Unit)
        }
    }
}

public fun Emitter<Short>.callIfNotPositive(): Emitter<Unit> = object : Emitter<Unit> {
    override fun observe(observer: (Unit) -> Unit): () -> Unit = this@callIfNotPositive.observe {
        if (it <= 0) {
            observer(Unit)
        }
    }
}

public fun Emitter<Short>.callIfNotZero(): Emitter<Unit> = object : Emitter<Unit> {
    override fun observe(observer: (Unit) -> Unit): () -> Unit = this@callIfNotZero.observe {
        // The 0.toShort() is needed because Kotlin rejects == between a Short and an Int, while
        // the < and > tests compare with an Int literal directly.
        if (it != 0.toShort()) {
            observer(Unit)
        }
    }
}

public fun Emitter<Short>.callIfPositive(): Emitter<Unit> = object : Emitter<Unit> {
    override fun observe(observer: (Unit) -> Unit): () -> Unit = this@callIfPositive.observe {
        if (it > 0) {
            observer(Unit)
        }
    }
}

public fun Emitter<Short>.callIfZero(): Emitter<Unit> = object : Emitter<Unit> {
    override fun observe(observer: (Unit) -> Unit): () -> Unit = this@callIfZero.observe {
        if (it == 0.toShort()) {
            observer(Unit)
        }
    }
}

public fun Emitter<Short>.dec(): Emitter<Short> = object : Emitter<Short> {
    override fun observe(observer: (Short) -> Unit): () -> Unit = this@dec.observe {
        // The subtraction yields an Int, so toShort wraps at the bottom: -32768 becomes 32767.
        observer((it - 1).toShort())
    }
}

fun Emitter<Short>.unaryPlus(): Emitter<Short> = this

/**
 * The result is an Int because negating a Short gives an Int, so -(-32768) becomes 32768 instead
 * of wrapping.
 */
fun Emitter<Short>.unaryMinus(): Emitter<Int> = map { -it }

/**
 * Short.inc wraps, so 32767 becomes -32768.
 */
fun Emitter<Short>.inc(): Emitter<Short> = map { it.inc() }

/**
 * This is the bitwise complement, so 5 becomes -6 and -1 becomes 0.
 */
fun Emitter<Short>.inv(): Emitter<Short> = map { it.inv() }

fun Emitter<Short>.callIfNegative(): Emitter<Unit> = callIf { it < 0 }

fun Emitter<Short>.filterZero(): Emitter<Short> = filter { it == 0.toShort() }

fun Emitter<Short>.filterPositive(): Emitter<Short> = filter { it > 0 }

fun Emitter<Short>.filterNegative(): Emitter<Short> = filter { it < 0 }

fun Emitter<Short>.filterNotZero(): Emitter<Short> = filter { it != 0.toShort() }

fun Emitter<Short>.filterNotPositive(): Emitter<Short> = filter { it <= 0 }

fun Emitter<Short>.filterNotNegative(): Emitter<Short> = filter { it >= 0 }

fun Emitter<Short>.mapIsZero(): Emitter<Boolean> = map { it == 0.toShort() }.unique()

fun Emitter<Short>.mapIsPositive(): Emitter<Boolean> = map { it > 0 }.unique()

fun Emitter<Short>.mapIsNegative(): Emitter<Boolean> = map { it < 0 }.unique()

fun Emitter<Short>.mapIsNotZero(): Emitter<Boolean> = map { it != 0.toShort() }.unique()

fun Emitter<Short>.mapIsNotPositive(): Emitter<Boolean> = map { it <= 0 }.unique()

fun Emitter<Short>.mapIsNotNegative(): Emitter<Boolean> = map { it >= 0 }.unique()

/**
 * It uses the same test as mapIsNotZero, so any nonzero value, positive or negative, maps to true.
 */
fun Emitter<Short>.toBoolean(): Emitter<Boolean> = map { it != 0.toShort() }.unique()
