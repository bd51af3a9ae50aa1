/*
 * Gives Long emitters arithmetic and range operators whose other operand is a Byte, given either
 * as a second emitter or as a fixed value. Emitter-with-emitter forms merge both streams through
 * combineWith, while fixed-operand forms map each value a single source delivers. Each Byte is
 * widened to Long first, so results are Long or LongRange.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Long arithmetic wraps on overflow: Long.MAX_VALUE plus a Byte of 1 gives Long.MIN_VALUE.
 */
infix fun Emitter<Long>.plus(other: Emitter<Byte>): Emitter<Long> = combineWith(
    other = other,
    combinator = { a, b -> a + b }
)

infix fun Emitter<Long>.minus(other: Emitter<Byte>): Emitter<Long> = combineWith(
    other = other,
    combinator = { a, b -> a - b }
)

infix fun Emitter<Long>.times(other: Emitter<Byte>): Emitter<Long> = combineWith(
    other = other,
    combinator = { a, b -> a * b }
)

/**
 * Division truncates toward zero, so 7 / -2 gives -3; a zero Byte throws ArithmeticException
 * inside the combinator.
 */
infix fun Emitter<Long>.div(other: Emitter<Byte>): Emitter<Long> = combineWith(
    other = other,
    combinator = { a, b -> a / b }
)

/**
 * The result takes the sign of the Long dividend: 7 % -2 is 1 and -7 % 2 is -1.
 */
infix fun Emitter<Long>.rem(other: Emitter<Byte>): Emitter<Long> = combineWith(
    other = other,
    combinator = { a, b -> a % b }
)

/**
 * When the Byte end is below the start, as in 5..3, the emitted LongRange is empty.
 */
operator fun Emitter<Long>.rangeTo(other: Emitter<Byte>): Emitter<LongRange> = combineWith(
    other = other,
    combinator = { a, b -> a..b }
)

/**
 * The observer is called only when the source delivers a value.
 */
infix fun Emitter<Long>.plus(other: Byte): Emitter<Long> = Emitter { observer ->
    this@plus.observe { observer(it + other) }
}

infix fun Emitter<Long>.minus(other: Byte): Emitter<Long> = Emitter { observer ->
    this@minus.observe { observer(it - other) }
}

infix fun Emitter<Long>.times(other: Byte): Emitter<Long> = Emitter { observer ->
    this@times.observe { observer(it * other) }
}

infix fun Emitter<Long>.div(other: Byte): Emitter<Long> = Emitter { observer ->
    this@div.observe { observer(it / other) }
}

infix fun Emitter<Long>.rem(other: Byte): Emitter<Long> = Emitter { observer ->
    this@rem.observe { observer(it % other) }
}

operator fun Emitter<Long>.rangeTo(other: Byte): Emitter<LongRange> = Emitter { observer ->
    this@rangeTo.observe { observer(it..other) }
}

/**
 * The fixed Long sits on the left, so minus, div, rem and rangeTo give different results from the
 * forms above.
 */
infix fun Long.plus(other: Emitter<Byte>): Emitter<Long> = Emitter { observer ->
    other.observe { observer(this@plus + it) }
}

infix fun Long.minus(other: Emitter<Byte>): Emitter<Long> = Emitter { observer ->
    other.observe { observer(this@minus - it) }
}

infix fun Long.times(other: Emitter<Byte>): Emitter<Long> = Emitter { observer ->
    other.observe { observer(this@times * it) }
}

infix fun Long.div(other: Emitter<Byte>): Emitter<Long> = Emitter { observer ->
    other.observe { observer(this@div / it) }
}

infix fun Long.rem(other: Emitter<Byte>): Emitter<Long> = Emitter { observer ->
    other.observe { observer(this@rem % it) }
}

operator fun Long.rangeTo(other: Emitter<Byte>): Emitter<LongRange> = Emitter { observer ->
    other.observe { observer(this@rangeTo..it) }
}
