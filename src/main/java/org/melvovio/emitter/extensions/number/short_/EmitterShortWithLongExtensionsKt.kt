/*
 * Arithmetic and range operators that pair a Short emitter or constant with a Long emitter or
 * constant, producing Long or LongRange emitters. Each Short operand is widened to Long by the
 * Kotlin operator before the operation, so results never overflow Short. Two emitters are merged
 * through combineWith. A single emitter paired with a constant is mapped value by value, with the
 * constant captured when the operator is applied.
 */
package org.melvovio.emitter.extensions.number.short_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * The lambda gets one Short and one Long value from the two sources and returns their Long result.
 */
operator fun Emitter<Short>.plus(
    other: Emitter<Long>,
): Emitter<Long> = combineWith(other) { left, right -> (left + right) }

operator fun Emitter<Short>.minus(
    other: Emitter<Long>,
): Emitter<Long> = combineWith(other) { left, right -> (left - right) }

operator fun Emitter<Short>.times(
    other: Emitter<Long>,
): Emitter<Long> = combineWith(other) { left, right -> (left * right) }

/**
 * Integer division truncates toward zero: 7 / 2L gives 3. A zero Long divisor throws
 * ArithmeticException.
 */
operator fun Emitter<Short>.div(
    other: Emitter<Long>,
): Emitter<Long> = combineWith(other) { left, right -> (left / right) }

operator fun Emitter<Short>.rem(
    other: Emitter<Long>,
): Emitter<Long> = combineWith(other) { left, right -> (left % right) }

operator fun Emitter<Short>.rangeTo(
    other: Emitter<Long>,
): Emitter<LongRange> = combineWith(other) { left, right -> (left..right) }


/**
 * Observing the result subscribes to the receiver and forwards each value combined with the fixed
 * Long.
 */
operator fun Emitter<Short>.plus(other: Long) = Emitter<Long> { observer ->
    observe { observer(it + other) }
}

operator fun Emitter<Short>.minus(other: Long) = Emitter<Long> { observer ->
    observe { observer(it - other) }
}

operator fun Emitter<Short>.times(other: Long) = Emitter<Long> { observer ->
    observe { observer(it * other) }
}

operator fun Emitter<Short>.div(other: Long) = Emitter<Long> { observer ->
    observe { observer(it / other) }
}

/**
 * The remainder takes the dividend's sign: -7 % 2L gives -1.
 */
operator fun Emitter<Short>.rem(other: Long) = Emitter<Long> { observer ->
    observe { observer(it % other) }
}

/**
 * The range includes both ends and is empty when the Short exceeds the Long.
 */
operator fun Emitter<Short>.rangeTo(other: Long) = Emitter<LongRange> { observer ->
    observe { observer(it..other) }
}


/**
 * The constant is the left operand here, so minus, div and rem keep that order: 10 - emitted 3L
 * gives 7.
 */
operator fun Short.plus(
    other: Emitter<Long>,
) = Emitter<Long> { observer ->
    other.observe { observer(this + it) }
}

operator fun Short.minus(
    other: Emitter<Long>,
) = Emitter<Long> { observer ->
    other.observe { observer(this - it) }
}

operator fun Short.times(
    other: Emitter<Long>,
) = Emitter<Long> { observer ->
    other.observe { observer(this * it) }
}

/**
 * Each emitted zero throws ArithmeticException inside the observer callback.
 */
operator fun Short.div(
    other: Emitter<Long>,
) = Emitter<Long> { observer ->
    other.observe { observer(this / it) }
}

operator fun Short.rem(
    other: Emitter<Long>,
) = Emitter<Long> { observer ->
    other.observe { observer(this % it) }
}

operator fun Short.rangeTo(
    other: Emitter<Long>,
) = Emitter<LongRange> { observer ->
    other.observe { observer(this..it) }
}
