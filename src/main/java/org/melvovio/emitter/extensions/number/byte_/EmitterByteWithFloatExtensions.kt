/*
 * Gives Byte and Float emitters the five arithmetic operators, each producing an Emitter<Float>.
 * When both sides are emitters, the pair goes through combineWith with the matching Byte operator.
 * When one side is an emitter and the other a constant Float, the emitter is mapped value by
 * value, and the constant keeps its left or right place in the expression.
 */
package org.melvovio.emitter.extensions.number.byte_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

operator fun Emitter<Byte>.plus(other: Emitter<Float>): Emitter<Float> = combineWith(other, Byte::plus)

operator fun Emitter<Byte>.minus(other: Emitter<Float>): Emitter<Float> = combineWith(other, Byte::minus)

operator fun Emitter<Byte>.times(other: Emitter<Float>): Emitter<Float> = combineWith(other, Byte::times)

operator fun Emitter<Byte>.div(other: Emitter<Float>): Emitter<Float> = combineWith(other, Byte::div)

operator fun Emitter<Byte>.rem(other: Emitter<Float>): Emitter<Float> = combineWith(other, Byte::rem)

operator fun Emitter<Byte>.plus(other: Float): Emitter<Float> = map { value ->
    value + other
}

operator fun Emitter<Byte>.minus(other: Float): Emitter<Float> = map { value ->
    value - other
}

operator fun Emitter<Byte>.times(other: Float): Emitter<Float> = map { value ->
    value * other
}

/**
 * Float division never throws: 7 divided by 2f gives 3.5f, and a zero divisor yields Infinity or
 * NaN.
 */
operator fun Emitter<Byte>.div(other: Float): Emitter<Float> = map { value ->
    value / other
}

operator fun Emitter<Byte>.rem(other: Float): Emitter<Float> = map { value ->
    value % other
}

/**
 * Inside the lambda, this + value resolves to the built-in member Byte.plus(Float), because
 * members win over extensions, so it does not recurse into this operator.
 */
operator fun Byte.plus(other: Emitter<Float>): Emitter<Float> = other.map { value ->
    this + value
}

operator fun Byte.minus(other: Emitter<Float>): Emitter<Float> = other.map { value ->
    this - value
}

operator fun Byte.times(other: Emitter<Float>): Emitter<Float> = other.map { value ->
    this * value
}

operator fun Byte.div(other: Emitter<Float>): Emitter<Float> = other.map { value ->
    this / value
}

/**
 * The remainder takes the sign of the Byte: -7 % 2f gives -1.0f.
 */
operator fun Byte.rem(other: Emitter<Float>): Emitter<Float> = other.map { value ->
    this % value
}
