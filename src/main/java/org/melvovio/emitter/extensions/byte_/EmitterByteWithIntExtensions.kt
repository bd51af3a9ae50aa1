/*
 * Lifts Byte-with-Int arithmetic and range building onto emitters, with each operator returning a
 * new Int or IntRange emitter. Emitter-with-emitter forms delegate to combineWith, while forms
 * with a plain operand wrap one source and map each of its values. The wrappers keep no state:
 * each observe subscribes to the source and returns that source's Detacher, so detaching the
 * result ends that subscription.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Widening keeps the sign, so a byte of -1 is emitted as Int -1.
 */
fun Emitter<Byte>.toInt(): Emitter<Int> =
    object : Emitter<Int> {
        override fun observe(observer: (Int) -> Unit): Detacher =
            this@toInt.observe { observer(it.toInt()) }
    }

operator fun Emitter<Byte>.plus(other: Emitter<Int>): Emitter<Int> =
    combineWith(other) { a, b -> a + b }

operator fun Emitter<Byte>.minus(other: Emitter<Int>): Emitter<Int> =
    combineWith(other) { a, b -> a - b }

operator fun Emitter<Byte>.times(other: Emitter<Int>): Emitter<Int> =
    combineWith(other) { a, b -> a * b }

/**
 * Int division truncates toward zero and throws ArithmeticException when the divisor is 0, raised
 * inside the combine step.
 */
operator fun Emitter<Byte>.div(other: Emitter<Int>): Emitter<Int> =
    combineWith(other) { a, b -> a / b }

operator fun Emitter<Byte>.rem(other: Emitter<Int>): Emitter<Int> =
    combineWith(other) { a, b -> a % b }

operator fun Emitter<Byte>.rangeTo(other: Emitter<Int>): Emitter<IntRange> =
    combineWith(other, Byte::rangeTo)

/**
 * Because Byte plus Int yields Int, 100 plus 200 emits 300 rather than overflowing to a negative
 * byte.
 */
operator fun Emitter<Byte>.plus(other: Int): Emitter<Int> =
    object : Emitter<Int> {
        override fun observe(observer: (Int) -> Unit): Detacher =
            this@plus.observe { observer(it + other) }
    }

operator fun Emitter<Byte>.minus(other: Int): Emitter<Int> =
    object : Emitter<Int> {
        override fun observe(observer: (Int) -> Unit): Detacher =
            this@minus.observe { observer(it - other) }
    }

operator fun Emitter<Byte>.times(other: Int): Emitter<Int> =
    object : Emitter<Int> {
        override fun observe(observer: (Int) -> Unit): Detacher =
            this@times.observe { observer(it * other) }
    }

/**
 * A source value of -7 with other 2 emits -3, since division truncates toward zero. An other of 0
 * lets construction succeed, but every emission then throws.
 */
operator fun Emitter<Byte>.div(other: Int): Emitter<Int> =
    object : Emitter<Int> {
        override fun observe(observer: (Int) -> Unit): Detacher =
            this@div.observe { observer(it / other) }
    }

operator fun Emitter<Byte>.rem(other: Int): Emitter<Int> =
    object : Emitter<Int> {
        override fun observe(observer: (Int) -> Unit): Detacher =
            this@rem.observe { observer(it % other) }
    }

/**
 * When the byte exceeds other the range is empty, e.g. 5..3 has no elements.
 */
operator fun Emitter<Byte>.rangeTo(other: Int): Emitter<IntRange> =
    object : Emitter<IntRange> {
        override fun observe(observer: (IntRange) -> Unit): Detacher =
            this@rangeTo.observe { observer(it..other) }
    }

operator fun Byte.plus(other: Emitter<Int>): Emitter<Int> =
    object : Emitter<Int> {
        override fun observe(observer: (Int) -> Unit): Detacher =
            other.observe { observer(this@plus + it) }
    }

operator fun Byte.minus(other: Emitter<Int>): Emitter<Int> =
    object : Emitter<Int> {
        override fun observe(observer: (Int) -> Unit): Detacher =
            other.observe { observer(this@minus - it) }
    }

operator fun Byte.times(other: Emitter<Int>): Emitter<Int> =
    object : Emitter<Int> {
        override fun observe(observer: (Int) -> Unit): Detacher =
            other.observe { observer(this@times * it) }
    }

/**
 * Here the fixed byte is the dividend, so any emitted 0 throws ArithmeticException within the
 * source's callback.
 */
operator fun Byte.div(other: Emitter<Int>): Emitter<Int> =
    object : Emitter<Int> {
        override fun observe(observer: (Int) -> Unit): Detacher =
            other.observe { observer(this@div / it) }
    }

operator fun Byte.rem(other: Emitter<Int>): Emitter<Int> =
    object : Emitter<Int> {
        override fun observe(observer: (Int) -> Unit): Detacher =
            other.observe { observer(this@rem % it) }
    }

/**
 * The fixed byte is the start and each emitted Int is the end, so emitted values below it give
 * empty ranges.
 */
operator fun Byte.rangeTo(other: Emitter<Int>): Emitter<IntRange> =
    object : Emitter<IntRange> {
        override fun observe(observer: (IntRange) -> Unit): Detacher =
            other.observe { observer(this@rangeTo..it) }
    }
