/*
 * Lifts Int-with-Byte arithmetic and range building onto Emitter values. Pairs of Emitters
 * delegate to combineWith with the matching Int operator reference. An Emitter paired with a plain
 * Byte or Int instead returns an anonymous Emitter wrapping the source. These wrappers do nothing
 * until observe is called; each call then subscribes to the source and passes every emitted value
 * through the operator. Results follow Kotlin Int rules, so overflow wraps.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Int::plus resolves to the Int.plus(Byte) overload, and the other five combineWith calls follow
 * the same pattern.
 */
infix operator fun Emitter<Int>.plus(other: Emitter<Byte>) = combineWith(other, Int::plus)

infix operator fun Emitter<Int>.minus(other: Emitter<Byte>) = combineWith(other, Int::minus)

infix operator fun Emitter<Int>.times(other: Emitter<Byte>) = combineWith(other, Int::times)

infix operator fun Emitter<Int>.div(other: Emitter<Byte>) = combineWith(other, Int::div)

infix operator fun Emitter<Int>.rem(other: Emitter<Byte>) = combineWith(other, Int::rem)

infix operator fun Emitter<Int>.rangeTo(other: Emitter<Byte>) = combineWith(other, Int::rangeTo)

infix operator fun Emitter<Int>.plus(other: Byte) = object : Emitter<Int> {

    // Returns whatever the source's observe returns, so the caller gets the source's result;
    // Int.MAX_VALUE plus a Byte of 1 wraps to Int.MIN_VALUE.
    override fun observe(observer: (Int) -> Unit) = this@plus.observe { value ->
        observer(value + other)
    }

}

infix operator fun Emitter<Int>.minus(other: Byte) = object : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit) = this@minus.observe { value ->
        observer(value - other)
    }

}

infix operator fun Emitter<Int>.times(other: Byte) = object : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit) = this@times.observe { value ->
        observer(value * other)
    }

}


infix operator fun Emitter<Int>.div(other: Byte) = object : Emitter<Int> {

    // A Byte of 0 throws ArithmeticException inside the callback each time a value arrives, not
    // when the wrapper is built; 7 / 2 truncates to 3.
    override fun observe(observer: (Int) -> Unit) = this@div.observe { value ->
        observer(value / other)
    }

}

infix operator fun Emitter<Int>.rem(other: Byte) = object : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit) = this@rem.observe { value ->
        observer(value % other)
    }

}

/**
 * With value 5 and other 3, value..other is an empty IntRange, not a reversed one.
 */
infix operator fun Emitter<Int>.rangeTo(other: Byte) = object : Emitter<IntRange> {

    override fun observe(observer: (IntRange) -> Unit) = this@rangeTo.observe { value ->
        observer(value..other)
    }

}


infix operator fun Int.plus(other: Emitter<Byte>) = object : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit) = other.observe { value ->
        observer(this@plus + value)
    }

}

infix operator fun Int.minus(other: Emitter<Byte>) = object : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit) = other.observe { value ->
        observer(this@minus - value)
    }

}

infix operator fun Int.times(other: Emitter<Byte>) = object : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit) = other.observe { value ->
        observer(this@times * value)
    }

}


infix operator fun Int.div(other: Emitter<Byte>) = object : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit) = other.observe { value ->
        observer(this@div / value)
    }

}

infix operator fun Int.rem(other: Emitter<Byte>) = object : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit) = other.observe { value ->
        observer(this@rem % value)
    }

}

/**
 * Here the constant is the range start and each emitted Byte is the end.
 */
infix operator fun Int.rangeTo(other: Emitter<Byte>) = object : Emitter<IntRange> {

    override fun observe(observer: (IntRange) -> Unit) = other.observe { value ->
        observer(this@rangeTo..value)
    }

}
