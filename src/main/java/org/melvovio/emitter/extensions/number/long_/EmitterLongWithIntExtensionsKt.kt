/*
 * Provides arithmetic and range operators between Long and Int where one or both sides are
 * emitters, producing Long or LongRange emitters. Operators taking two emitters hand the matching
 * Long member to combineWith as the combinator. The rest wrap one source in an anonymous Emitter
 * whose observe subscribes to that source and maps each value with the other operand, which is
 * captured when the operator is called. Nothing is cached, so each observe call makes a new
 * subscription to the source.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Long.plus(Int) widens the Int, so the combined result stays Long; when results are produced is
 * decided by combineWith.
 */
@Suppress("NOTHING_TO_INLINE")
inline operator fun Emitter<Long>.plus(other: Emitter<Int>): Emitter<Long> = combineWith(
    other = other,
    combinator = Long::plus
)

@Suppress("NOTHING_TO_INLINE")
inline operator fun Emitter<Long>.minus(other: Emitter<Int>): Emitter<Long> = combineWith(
    other = other,
    combinator = Long::minus
)

@Suppress("NOTHING_TO_INLINE")
inline operator fun Emitter<Long>.times(other: Emitter<Int>): Emitter<Long> = combineWith(
    other = other,
    combinator = Long::times
)

/**
 * Long division truncates toward zero, so -7L with 2 gives -3, and an Int of zero makes the
 * combinator throw ArithmeticException.
 */
@Suppress("NOTHING_TO_INLINE")
inline operator fun Emitter<Long>.div(other: Emitter<Int>): Emitter<Long> = combineWith(
    other = other,
    combinator = Long::div
)

@Suppress("NOTHING_TO_INLINE")
inline operator fun Emitter<Long>.rem(other: Emitter<Int>): Emitter<Long> = combineWith(
    other = other,
    combinator = Long::rem
)


/**
 * A range whose end is below its start is empty, so 5L with 3 gives a range holding no values.
 */
@Suppress("NOTHING_TO_INLINE")
inline operator fun Emitter<Long>.rangeTo(other: Emitter<Int>): Emitter<LongRange> = combineWith(
    other = other,
    combinator = Long::rangeTo
)

@Suppress("NOTHING_TO_INLINE")
inline operator fun Emitter<Long>.plus(other: Int): Emitter<Long> = object : Emitter<Long> {

    // The unsubscribe function returned by the source's observe is passed back unchanged, so
    // calling it ends the source subscription.
    override fun observe(
        observer: (Long) -> Unit,
    ): () -> Unit = this@plus.observe { value ->
        observer(value + other)
    }
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun Emitter<Long>.minus(other: Int): Emitter<Long> = object : Emitter<Long> {

    override fun observe(
        observer: (Long) -> Unit,
    ): () -> Unit = this@minus.observe { value ->
        observer(value - other)
    }
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun Emitter<Long>.times(other: Int): Emitter<Long> = object : Emitter<Long> {

    override fun observe(
        observer: (Long) -> Unit,
    ): () -> Unit = this@times.observe { value ->
        observer(value * other)
    }
}

/**
 * A constant divisor of zero throws inside each callback from the source, not when div is called.
 */
@Suppress("NOTHING_TO_INLINE")
inline operator fun Emitter<Long>.div(other: Int): Emitter<Long> = object : Emitter<Long> {

    override fun observe(
        observer: (Long) -> Unit,
    ): () -> Unit = this@div.observe { value ->
        observer(value / other)
    }
}

/**
 * The remainder keeps the dividend's sign, so an emitted -7 with a constant 2 emits -1.
 */
@Suppress("NOTHING_TO_INLINE")
inline operator fun Emitter<Long>.rem(other: Int): Emitter<Long> = object : Emitter<Long> {

    override fun observe(
        observer: (Long) -> Unit,
    ): () -> Unit = this@rem.observe { value ->
        observer(value % other)
    }
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun Emitter<Long>.rangeTo(other: Int): Emitter<LongRange> = object : Emitter<LongRange> {

    override fun observe(
        observer: (LongRange) -> Unit,
    ): () -> Unit = this@rangeTo.observe { value ->
        observer(value..other)
    }
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun Long.plus(other: Emitter<Int>): Emitter<Long> = object : Emitter<Long> {

    override fun observe(
        observer: (Long) -> Unit,
    ): () -> Unit = other.observe { value ->
        observer(this@plus + value)
    }
}

/**
 * The constant Long stays the left operand, so 10L minus an emitted 3 yields 7, not -7.
 */
@Suppress("NOTHING_TO_INLINE")
inline operator fun Long.minus(other: Emitter<Int>): Emitter<Long> = object : Emitter<Long> {

    override fun observe(
        observer: (Long) -> Unit,
    ): () -> Unit = other.observe { value ->
        observer(this@minus - value)
    }
}

/**
 * Overflow wraps without error, so Long.MAX_VALUE times an emitted 2 yields -2.
 */
@Suppress("NOTHING_TO_INLINE")
inline operator fun Long.times(other: Emitter<Int>): Emitter<Long> = object : Emitter<Long> {

    override fun observe(
        observer: (Long) -> Unit,
    ): () -> Unit = other.observe { value ->
        observer(this@times * value)
    }
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun Long.div(other: Emitter<Int>): Emitter<Long> = object : Emitter<Long> {

    override fun observe(
        observer: (Long) -> Unit,
    ): () -> Unit = other.observe { value ->
        observer(this@div / value)
    }
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun Long.rem(other: Emitter<Int>): Emitter<Long> = object : Emitter<Long> {

    override fun observe(
        observer: (Long) -> Unit,
    ): () -> Unit = other.observe { value ->
        observer(this@rem % value)
    }
}

/**
 * Ranges run from the constant to each emitted value, so an emitted Int below the receiver yields
 * an empty range.
 */
@Suppress("NOTHING_TO_INLINE")
inline operator fun Long.rangeTo(other: Emitter<Int>): Emitter<LongRange> = object : Emitter<LongRange> {

    override fun observe(
        observer: (LongRange) -> Unit,
    ): () -> Unit = other.observe { value ->
        observer(this@rangeTo..value)
    }
}
