/*
 * Lifts Kotlin's Int-with-Byte operators onto emitters in three forms: two emitters joined through
 * combineWith, an Int emitter mapped with a fixed Byte, and a fixed Int mapped over a Byte
 * emitter. Kotlin widens the Byte first, so each result is an emitter of Int, or of IntRange for
 * rangeTo.
 */
package org.melvovio.emitter.extensions.int_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Keeps only the low 8 bits, so 300 becomes 44 and 128 becomes -128.
 */
fun Emitter<Int>.toByte() = map(Int::toByte)

infix fun Emitter<Int>.plus(other: Emitter<Byte>) = combineWith(
    other = other
) { first, second ->
    first + second
}

infix fun Emitter<Int>.minus(other: Emitter<Byte>) = combineWith(
    other = other
) { first, second ->
    first - second
}

infix fun Emitter<Int>.times(other: Emitter<Byte>) = combineWith(
    other = other
) { first, second ->
    first * second
}

/**
 * Integer division truncates toward zero (7 / 2 gives 3), and a zero Byte throws
 * ArithmeticException inside the lambda.
 */
infix fun Emitter<Int>.div(other: Emitter<Byte>) = combineWith(
    other = other
) { first, second ->
    first / second
}

infix fun Emitter<Int>.rem(other: Emitter<Byte>) = combineWith(
    other = other
) { first, second ->
    first % second
}

/**
 * The IntRange is empty when the Byte is below the Int, as with 5..3.
 */
infix fun Emitter<Int>.rangeTo(other: Emitter<Byte>) = combineWith(
    other = other
) { first, second ->
    first.rangeTo(second)
}

infix fun Emitter<Int>.plus(other: Byte) = map { first ->
    first + other
}

infix fun Emitter<Int>.minus(other: Byte) = map { first ->
    first - other
}

infix fun Emitter<Int>.times(other: Byte) = map { first ->
    first * other
}

infix fun Emitter<Int>.div(other: Byte) = map { first ->
    first / other
}

infix fun Emitter<Int>.rem(other: Byte) = map { first ->
    first % other
}

infix fun Emitter<Int>.rangeTo(other: Byte) = map { first ->
    first.rangeTo(other)
}

infix fun Int.plus(other: Emitter<Byte>) = other.map { second ->
    this + second
}

infix fun Int.minus(other: Emitter<Byte>) = other.map { second ->
    this - second
}

infix fun Int.times(other: Emitter<Byte>) = other.map { second ->
    this * second
}

infix fun Int.div(other: Emitter<Byte>) = other.map { second ->
    this / second
}

infix fun Int.rem(other: Emitter<Byte>) = other.map { second ->
    this % second
}

infix fun Int.rangeTo(other: Emitter<Byte>) = other.map { second ->
    this.rangeTo(second)
}
