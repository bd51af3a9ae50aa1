/*
 * Lifts Short-with-Double arithmetic onto emitters, so every result is an Emitter<Double>.
 * Operands come in three shapes: two emitters joined through combineWith, an emitter with a fixed
 * Double, or a fixed Short with an emitter. The fixed-operand forms keep no state; each observe
 * call subscribes to the one source, applies the operation to every pushed value and returns that
 * source's Detacher.
 */
package org.melvovio.emitter.extensions.short_

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Conversion is exact, since every Short from -32768 to 32767 fits in a Double, so 300 arrives as
 * 300.0.
 */
fun Emitter<Short>.toDouble(): Emitter<Double> =
    object : Emitter<Double> {
        override fun observe(observer: (Double) -> Unit): Detacher =
            this@toDouble.observe { value -> observer(value.toDouble()) }
    }

/**
 * combineWith decides when the pair is re-evaluated; the lambda only supplies the arithmetic, with
 * the Short as a and the Double as b.
 */
operator fun Emitter<Short>.plus(other: Emitter<Double>): Emitter<Double> =
    combineWith(other) { a, b -> a + b }

operator fun Emitter<Short>.minus(other: Emitter<Double>): Emitter<Double> =
    combineWith(other) { a, b -> a - b }

operator fun Emitter<Short>.times(other: Emitter<Double>): Emitter<Double> =
    combineWith(other) { a, b -> a * b }

/**
 * Dividing by 0.0 yields Infinity or NaN rather than an exception, so 5 / 0.0 gives Infinity.
 */
operator fun Emitter<Short>.div(other: Emitter<Double>): Emitter<Double> =
    combineWith(other) { a, b -> a / b }

/**
 * Double remainder keeps the sign of the dividend: -7 % 2.5 gives -2.0.
 */
operator fun Emitter<Short>.rem(other: Emitter<Double>): Emitter<Double> =
    combineWith(other) { a, b -> a % b }

/**
 * other is captured once, so every emitted Short is shifted by the same constant; an emitted 10
 * plus 0.5 gives 10.5.
 */
operator fun Emitter<Short>.plus(other: Double): Emitter<Double> =
    object : Emitter<Double> {
        override fun observe(observer: (Double) -> Unit): Detacher =
            this@plus.observe { value ->
                observer(value + other)
            }
    }

operator fun Emitter<Short>.minus(other: Double): Emitter<Double> =
    object : Emitter<Double> {
        override fun observe(observer: (Double) -> Unit): Detacher =
            this@minus.observe { value ->
                observer(value - other)
            }
    }

operator fun Emitter<Short>.times(other: Double): Emitter<Double> =
    object : Emitter<Double> {
        override fun observe(observer: (Double) -> Unit): Detacher =
            this@times.observe { value ->
                observer(value * other)
            }
    }

/**
 * A constant divisor of 0.0 turns each emission into Infinity, -Infinity, or NaN for an emitted 0.
 */
operator fun Emitter<Short>.div(other: Double): Emitter<Double> =
    object : Emitter<Double> {
        override fun observe(observer: (Double) -> Unit): Detacher =
            this@div.observe { value ->
                observer(value / other)
            }
    }

operator fun Emitter<Short>.rem(other: Double): Emitter<Double> =
    object : Emitter<Double> {
        override fun observe(observer: (Double) -> Unit): Detacher =
            this@rem.observe { value ->
                observer(value % other)
            }
    }

/**
 * The fixed Short stays the left operand, which matters for minus, div and rem: 3 minus an emitted
 * 1.5 gives 1.5.
 */
operator fun Short.plus(other: Emitter<Double>): Emitter<Double> =
    object : Emitter<Double> {
        override fun observe(observer: (Double) -> Unit): Detacher =
            other.observe { value ->
                observer(this@plus + value)
            }
    }

operator fun Short.minus(other: Emitter<Double>): Emitter<Double> =
    object : Emitter<Double> {
        override fun observe(observer: (Double) -> Unit): Detacher =
            other.observe { value ->
                observer(this@minus - value)
            }
    }

operator fun Short.times(other: Emitter<Double>): Emitter<Double> =
    object : Emitter<Double> {
        override fun observe(observer: (Double) -> Unit): Detacher =
            other.observe { value ->
                observer(this@times * value)
            }
    }

operator fun Short.div(other: Emitter<Double>): Emitter<Double> =
    object : Emitter<Double> {
        override fun observe(observer: (Double) -> Unit): Detacher =
            other.observe { value ->
                observer(this@div / value)
            }
    }

/**
 * With 7 fixed and an emitted 2.5 the result is 2.0; an emitted 0.0 gives NaN.
 */
operator fun Short.rem(other: Emitter<Double>): Emitter<Double> =
    object : Emitter<Double> {
        override fun observe(observer: (Double) -> Unit): Detacher =
            other.observe { value ->
                observer(this@rem % value)
            }
    }
