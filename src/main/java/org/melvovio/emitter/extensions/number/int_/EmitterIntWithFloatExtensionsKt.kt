/*
 * Defines arithmetic between Int emitters and Float values or emitters, each returning Float
 * results because Kotlin widens the Int operand. Emitter pairs delegate to combineWith; the other
 * forms build a new Emitter that maps each value from the one source with the fixed number.
 */
@file:JvmName("EmitterIntWithFloatExtensionsKt")

package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * The lambda gets this emitter's Int as a and other's Float as b, keeping operand order.
 */
fun Emitter<Int>.plus(other: Emitter<Float>): Emitter<Float> =
    combineWith(other) { a, b -> a + b }

fun Emitter<Int>.minus(other: Emitter<Float>): Emitter<Float> =
    combineWith(other) { a, b -> a - b }

fun Emitter<Int>.times(other: Emitter<Float>): Emitter<Float> =
    combineWith(other) { a, b -> a * b }

fun Emitter<Int>.div(other: Emitter<Float>): Emitter<Float> =
    combineWith(other) { a, b -> a / b }

fun Emitter<Int>.rem(other: Emitter<Float>): Emitter<Float> =
    combineWith(other) { a, b -> a % b }

operator fun Emitter<Int>.plus(other: Float): Emitter<Float> = Emitter { observer ->
    observe { value -> observer(value + other) }
}

operator fun Emitter<Int>.minus(other: Float): Emitter<Float> = Emitter { observer ->
    observe { value -> observer(value - other) }
}

operator fun Emitter<Int>.times(other: Float): Emitter<Float> = Emitter { observer ->
    observe { value -> observer(value * other) }
}

/**
 * Float division never truncates or throws: 7 / 2f is 3.5f, and dividing by 0f gives Infinity or
 * NaN.
 */
operator fun Emitter<Int>.div(other: Float): Emitter<Float> = Emitter { observer ->
    observe { value -> observer(value / other) }
}

operator fun Emitter<Int>.rem(other: Float): Emitter<Float> = Emitter { observer ->
    observe { value -> observer(value % other) }
}

operator fun Int.plus(other: Emitter<Float>): Emitter<Float> = Emitter { observer ->
    other.observe { value -> observer(this + value) }
}

/**
 * Here this is the Int receiver, kept on the left, so 10 minus an emitted 4f gives 6f.
 */
operator fun Int.minus(other: Emitter<Float>): Emitter<Float> = Emitter { observer ->
    other.observe { value -> observer(this - value) }
}

operator fun Int.times(other: Emitter<Float>): Emitter<Float> = Emitter { observer ->
    other.observe { value -> observer(this * value) }
}

operator fun Int.div(other: Emitter<Float>): Emitter<Float> = Emitter { observer ->
    other.observe { value -> observer(this / value) }
}

/**
 * The % result keeps the dividend's sign: 7 % 2.5f is 2.0f.
 */
operator fun Int.rem(other: Emitter<Float>): Emitter<Float> = Emitter { observer ->
    other.observe { value -> observer(this % value) }
}
