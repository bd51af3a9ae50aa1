/*
 * Adds arithmetic and range operators for byte emitters, either paired with another byte emitter
 * or with a plain byte. Results are Int or IntRange emitters because Kotlin widens Byte operands
 * to Int. Emitter-with-emitter forms hand the pairing to combineWith. Mixed forms wrap the single
 * source in an Emitter whose observe subscribes to it, maps each value with the fixed byte, and
 * returns the source's own unsubscribe function. Nothing is computed until something observes.
 */
package org.melvovio.emitter.extensions.number.byte_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Sums are Int, so 127 + 1 yields 128 rather than wrapping to -128.
 */
operator fun Emitter<Byte>.plus(other: Emitter<Byte>): Emitter<Int> =
    combineWith(other) { a, b -> a + b }

operator fun Emitter<Byte>.minus(other: Emitter<Byte>): Emitter<Int> =
    combineWith(other) { a, b -> a - b }

operator fun Emitter<Byte>.times(other: Emitter<Byte>): Emitter<Int> =
    combineWith(other) { a, b -> a * b }

/**
 * A zero divisor throws ArithmeticException inside the combining lambda; the quotient truncates
 * toward zero, so -7 / 2 gives -3.
 */
operator fun Emitter<Byte>.div(other: Emitter<Byte>): Emitter<Int> =
    combineWith(other) { a, b -> a / b }

/**
 * The result takes the dividend's sign: -7 % 2 gives -1.
 */
operator fun Emitter<Byte>.rem(other: Emitter<Byte>): Emitter<Int> =
    combineWith(other) { a, b -> a % b }

/**
 * When a is greater than b the range is empty; for example, 5..2 has no elements.
 */
operator fun Emitter<Byte>.rangeTo(other: Emitter<Byte>): Emitter<IntRange> =
    combineWith(other) { a, b -> a..b }

operator fun Emitter<Byte>.plus(other: Byte): Emitter<Int> = run {
    // Captured because `this` inside the object expression would refer to the new object, not the
    // receiver.
    val self = this
    object : Emitter<Int> {
        /**
         * Each observe call opens a separate subscription on the source. Calling the returned
         * function stops only that mapped stream.
         */
        override fun observe(observer: (Int) -> Unit): () -> Unit = self.observe { observer(it + other) }
    }
}

operator fun Emitter<Byte>.minus(other: Byte): Emitter<Int> = run {
    val self = this
    object : Emitter<Int> {
        override fun observe(observer: (Int) -> Unit): () -> Unit = self.observe { observer(it - other) }
    }
}

operator fun Emitter<Byte>.times(other: Byte): Emitter<Int> = run {
    val self = this
    object : Emitter<Int> {
        override fun observe(observer: (Int) -> Unit): () -> Unit = self.observe { observer(it * other) }
    }
}

operator fun Emitter<Byte>.div(other: Byte): Emitter<Int> = run {
    val self = this
    object : Emitter<Int> {
        /**
         * A zero constant makes every emission throw from inside the source's callback.
         */
        override fun observe(observer: (Int) -> Unit): () -> Unit = self.observe { observer(it / other) }
    }
}

operator fun Emitter<Byte>.rem(other: Byte): Emitter<Int> = run {
    val self = this
    object : Emitter<Int> {
        override fun observe(observer: (Int) -> Unit): () -> Unit = self.observe { observer(it % other) }
    }
}

operator fun Emitter<Byte>.rangeTo(other: Byte): Emitter<IntRange> = run {
    val self = this
    object : Emitter<IntRange> {
        override fun observe(observer: (IntRange) -> Unit): () -> Unit = self.observe { observer(it..other) }
    }
}

operator fun Byte.plus(other: Emitter<Byte>): Emitter<Int> = run {
    // Here the constant is the left operand, so order matters for minus, div, rem and rangeTo: 10
    // minus an emitted 3 gives 7.
    val self = this
    object : Emitter<Int> {
        override fun observe(observer: (Int) -> Unit): () -> Unit = other.observe { observer(self + it) }
    }
}

operator fun Byte.minus(other: Emitter<Byte>): Emitter<Int> = run {
    val self = this
    object : Emitter<Int> {
        override fun observe(observer: (Int) -> Unit): () -> Unit = other.observe { observer(self - it) }
    }
}

operator fun Byte.times(other: Emitter<Byte>): Emitter<Int> = run {
    val self = this
    object : Emitter<Int> {
        override fun observe(observer: (Int) -> Unit): () -> Unit = other.observe { observer(self * it) }
    }
}

operator fun Byte.div(other: Emitter<Byte>): Emitter<Int> = run {
    val self = this
    object : Emitter<Int> {
        /**
         * Throws each time the source emits zero.
         */
        override fun observe(observer: (Int) -> Unit): () -> Unit = other.observe { observer(self / it) }
    }
}

operator fun Byte.rem(other: Emitter<Byte>): Emitter<Int> = run {
    val self = this
    object : Emitter<Int> {
        override fun observe(observer: (Int) -> Unit): () -> Unit = other.observe { observer(self % it) }
    }
}

operator fun Byte.rangeTo(other: Emitter<Byte>): Emitter<IntRange> = run {
    val self = this
    object : Emitter<IntRange> {
        override fun observe(observer: (IntRange) -> Unit): () -> Unit = other.observe { observer(self..it) }
    }
}
