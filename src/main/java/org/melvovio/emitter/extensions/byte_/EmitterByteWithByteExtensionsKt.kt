/*
 * Lifts Kotlin's Byte operators onto Emitter<Byte>, so an expression mixing emitters and constants
 * yields an emitter that recomputes for each emitted value. Operators with one constant operand
 * either delegate to map or implement observe directly, passing each source value through the
 * operator to the observer. Operators with two emitter operands hand Byte's own function reference
 * to combineWith. Arithmetic results are Int and ranges are IntRange, as with Kotlin's Byte
 * operators, while and, or and xor keep Byte results.
 */
package org.melvovio.emitter.extensions.byte_

import org.melvovio.base.extensions.number.and
import org.melvovio.base.extensions.number.or
import org.melvovio.base.extensions.number.xor
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Byte % Byte widens both operands to Int, so the remainder arrives as Int and its sign follows
 * the dividend: a source -7 with other 3 emits -1. An other of 0 makes every emission throw
 * ArithmeticException.
 */
infix operator fun Emitter<Byte>.rem(other: Byte): Emitter<Int> =
    map { it % other }

/**
 * Reversed operand order: the constant is the dividend and each emitted value is the divisor, so
 * an emitted 0 throws.
 */
infix operator fun Byte.rem(other: Emitter<Byte>): Emitter<Int> =
    other.map { this % it }

/**
 * The product is widened to Int, so it cannot wrap: 100 times 2 emits 200, which would not fit in
 * a Byte.
 */
operator fun Emitter<Byte>.times(other: Byte): Emitter<Int> =
    map { it * other }

operator fun Byte.times(other: Emitter<Byte>): Emitter<Int> =
    other.map { this * it }

/**
 * For Int inputs, toByte keeps only the low 8 bits, so 300 emits 44 and 128 emits -128.
 */
fun <T: Number> Emitter<T>.toByte(): Emitter<Byte> =
    map { it.toByte() }

/**
 * xor comes from the imported number extensions, and its result stays Byte.
 */
infix fun Emitter<Byte>.xor(other: Byte): Emitter<Byte> =
    map { it xor other }

infix fun Byte.xor(other: Emitter<Byte>): Emitter<Byte> =
    other.map { this xor it }

/**
 * Both operands are emitters here, so Byte's own operator becomes the combining function and the
 * result is still Int. When and how often the result fires is up to combineWith.
 */
operator fun Emitter<Byte>.plus(other: Emitter<Byte>): Emitter<Int> =
        combineWith(other, Byte::plus)

operator fun Emitter<Byte>.minus(other: Emitter<Byte>): Emitter<Int> =
        combineWith(other, Byte::minus)

operator fun Emitter<Byte>.times(other: Emitter<Byte>): Emitter<Int> =
        combineWith(other, Byte::times)

/**
 * Byte::div does Int division truncated toward zero, so -7 and 2 give -3. A 0 from other throws.
 */
operator fun Emitter<Byte>.div(other: Emitter<Byte>): Emitter<Int> =
        combineWith(other, Byte::div)

operator fun Emitter<Byte>.rem(other: Emitter<Byte>): Emitter<Int> =
        combineWith(other, Byte::rem)

/**
 * Byte::rangeTo yields an IntRange. When the left value is greater, as in 5..3, the range is empty
 * rather than reversed.
 */
operator fun Emitter<Byte>.rangeTo(other: Emitter<Byte>): Emitter<IntRange> =
        combineWith(other, Byte::rangeTo)

/**
 * Implements observe directly instead of through map: each source value is added to other and
 * pushed to observer. The Detacher returned is the source's own, so detaching stops forwarding.
 * 127 + 1 emits 128, because the sum is Int.
 */
operator fun Emitter<Byte>.plus(other: Byte): Emitter<Int> = object : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit): Detacher =
            this@plus.observe { value ->
                var observerLocal: ((Int) -> Unit)? = observer
                // Each emission builds a fresh nullable reference to the observer, and onResult
                // calls through it only while that reference is set.
                val onResult: (Int) -> Unit = { observerLocal?.invoke(it) }
                onResult(value + other)
                // Cleared after the single synchronous call returns, so a later call of this
                // onResult would do nothing.
                observerLocal = null
            }

}

operator fun Emitter<Byte>.minus(other: Byte): Emitter<Int> = object : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit): Detacher =
            this@minus.observe { value ->
                var observerLocal: ((Int) -> Unit)? = observer
                val onResult: (Int) -> Unit = { observerLocal?.invoke(it) }
                onResult(value - other)
                observerLocal = null
            }

}

/**
 * Divides each source value by the fixed other, truncating toward zero. If other is 0, the
 * source's callback throws on every value.
 */
operator fun Emitter<Byte>.div(other: Byte): Emitter<Int> = object : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit): Detacher =
            this@div.observe { value ->
                var observerLocal: ((Int) -> Unit)? = observer
                val onResult: (Int) -> Unit = { observerLocal?.invoke(it) }
                onResult(value / other)
                observerLocal = null
            }

}

/**
 * Emits value..other for each source value, which is empty whenever the emitted value exceeds
 * other.
 */
operator fun Emitter<Byte>.rangeTo(other: Byte): Emitter<IntRange> = object : Emitter<IntRange> {

    override fun observe(observer: (IntRange) -> Unit): Detacher =
            this@rangeTo.observe { value ->
                var observerLocal: ((IntRange) -> Unit)? = observer
                val onResult: (IntRange) -> Unit = { observerLocal?.invoke(it) }
                onResult(value..other)
                observerLocal = null
            }

}

/**
 * Constant-first forms observe other and put the constant on the left, which changes results for
 * minus, div and rangeTo: 3 minus an emitted 5 gives -2.
 */
operator fun Byte.plus(other: Emitter<Byte>): Emitter<Int> = object : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit): Detacher =
            other.observe { value ->
                var observerLocal: ((Int) -> Unit)? = observer
                val onResult: (Int) -> Unit = { observerLocal?.invoke(it) }
                onResult(this@plus + value)
                observerLocal = null
            }

}

operator fun Byte.minus(other: Emitter<Byte>): Emitter<Int> = object : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit): Detacher =
            other.observe { value ->
                var observerLocal: ((Int) -> Unit)? = observer
                val onResult: (Int) -> Unit = { observerLocal?.invoke(it) }
                onResult(this@minus - value)
                observerLocal = null
            }

}

/**
 * Divides the constant by each emitted value: 100 over an emitted 7 gives 14, and an emitted 0
 * throws from the callback.
 */
operator fun Byte.div(other: Emitter<Byte>): Emitter<Int> = object : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit): Detacher =
            other.observe { value ->
                var observerLocal: ((Int) -> Unit)? = observer
                val onResult: (Int) -> Unit = { observerLocal?.invoke(it) }
                onResult(this@div / value)
                observerLocal = null
            }

}

/**
 * Builds a range from the constant up to each emitted value, empty when the emitted value is
 * smaller.
 */
operator fun Byte.rangeTo(other: Emitter<Byte>): Emitter<IntRange> = object : Emitter<IntRange> {

    override fun observe(observer: (IntRange) -> Unit): Detacher =
            other.observe { value ->
                var observerLocal: ((IntRange) -> Unit)? = observer
                val onResult: (IntRange) -> Unit = { observerLocal?.invoke(it) }
                onResult(this@rangeTo..value)
                observerLocal = null
            }

}

/**
 * Bitwise combinations use the imported number extensions and keep Byte results, unlike the
 * arithmetic forms.
 */
infix fun Emitter<Byte>.and(other: Emitter<Byte>): Emitter<Byte> =
        combineWith(other, Byte::and)

infix fun Emitter<Byte>.or(other: Emitter<Byte>): Emitter<Byte> =
        combineWith(other, Byte::or)

infix fun Emitter<Byte>.xor(other: Emitter<Byte>): Emitter<Byte> =
        combineWith(other, Byte::xor)

/**
 * Applies and between each source value and the fixed other, forwarding the Byte result through
 * the same single-call wrapper as plus.
 */
infix fun Emitter<Byte>.and(other: Byte): Emitter<Byte> = object : Emitter<Byte> {

    override fun observe(observer: (Byte) -> Unit): Detacher =
            this@and.observe { value ->
                var observerLocal: ((Byte) -> Unit)? = observer
                val onResult: (Byte) -> Unit = { observerLocal?.invoke(it) }
                onResult(value and other)
                observerLocal = null
            }

}

infix fun Emitter<Byte>.or(other: Byte): Emitter<Byte> = object : Emitter<Byte> {

    override fun observe(observer: (Byte) -> Unit): Detacher =
            this@or.observe { value ->
                var observerLocal: ((Byte) -> Unit)? = observer
                val onResult: (Byte) -> Unit = { observerLocal?.invoke(it) }
                onResult(value or other)
                observerLocal = null
            }

}

/**
 * Observes other and applies the imported and with the constant as its left operand.
 */
infix fun Byte.and(other: Emitter<Byte>): Emitter<Byte> = object : Emitter<Byte> {

    override fun observe(observer: (Byte) -> Unit): Detacher =
            other.observe { value ->
                var observerLocal: ((Byte) -> Unit)? = observer
                val onResult: (Byte) -> Unit = { observerLocal?.invoke(it) }
                onResult(this@and and value)
                observerLocal = null
            }

}

/**
 * Observes other and applies the imported or with the constant on the left, emitting a Byte per
 * value.
 */
infix fun Byte.or(other: Emitter<Byte>): Emitter<Byte> = object : Emitter<Byte> {

    override fun observe(observer: (Byte) -> Unit): Detacher =
            other.observe { value ->
                var observerLocal: ((Byte) -> Unit)? = observer
                val onResult: (Byte) -> Unit = { observerLocal?.invoke(it) }
                onResult(this@or or value)
                observerLocal = null
            }

}
