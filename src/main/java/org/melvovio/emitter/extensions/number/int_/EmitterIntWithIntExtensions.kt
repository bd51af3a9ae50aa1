/*
 * Lifts Int arithmetic, range and bitwise operators onto Emitter<Int>. Forms taking two emitters
 * pass the matching Int function to combineWith; forms mixing an emitter with a plain Int build an
 * Emitter that observes the emitter operand and forwards each value, combined with the fixed Int,
 * to its observer.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Like every Int operation here, sums past Int.MAX_VALUE wrap silently rather than failing.
 */
infix operator fun Emitter<Int>.plus(other: Emitter<Int>): Emitter<Int> =
    combineWith(other, Int::plus)

infix operator fun Emitter<Int>.minus(other: Emitter<Int>): Emitter<Int> =
    combineWith(other, Int::minus)

infix operator fun Emitter<Int>.times(other: Emitter<Int>): Emitter<Int> =
    combineWith(other, Int::times)

/**
 * Int::div truncates toward zero, so 7 / 2 gives 3 and -7 / 2 gives -3; a zero divisor makes
 * Int.div throw ArithmeticException.
 */
infix operator fun Emitter<Int>.div(other: Emitter<Int>): Emitter<Int> =
    combineWith(other, Int::div)

infix operator fun Emitter<Int>.rem(other: Emitter<Int>): Emitter<Int> =
    combineWith(other, Int::rem)

infix operator fun Emitter<Int>.rangeTo(other: Emitter<Int>): Emitter<IntRange> =
    combineWith(other, Int::rangeTo)

/**
 * Emits value plus other for each value of this: emitting 1 then 2 with other = 10 delivers 11
 * then 12.
 */
infix operator fun Emitter<Int>.plus(other: Int): Emitter<Int> = Emitter { observer ->
    this.observe { observer(it.plus(other)) }
}

infix operator fun Emitter<Int>.minus(other: Int): Emitter<Int> = Emitter { observer ->
    this.observe { observer(it.minus(other)) }
}

infix operator fun Emitter<Int>.times(other: Int): Emitter<Int> = Emitter { observer ->
    this.observe { observer(it.times(other)) }
}

infix operator fun Emitter<Int>.div(other: Int): Emitter<Int> = Emitter { observer ->
    this.observe { observer(it.div(other)) }
}

infix operator fun Emitter<Int>.rem(other: Int): Emitter<Int> = Emitter { observer ->
    this.observe { observer(it.rem(other)) }
}

infix operator fun Emitter<Int>.rangeTo(other: Int): Emitter<IntRange> = Emitter { observer ->
    this.observe { observer(it.rangeTo(other)) }
}

infix operator fun Int.plus(other: Emitter<Int>): Emitter<Int> = Emitter { observer ->
    other.observe { observer(this.plus(it)) }
}

/**
 * The Int receiver stays on the left: 10 - e with e emitting 3 delivers 7, not -3.
 */
infix operator fun Int.minus(other: Emitter<Int>): Emitter<Int> = Emitter { observer ->
    other.observe { observer(this.minus(it)) }
}

infix operator fun Int.times(other: Emitter<Int>): Emitter<Int> = Emitter { observer ->
    other.observe { observer(this.times(it)) }
}

infix operator fun Int.div(other: Emitter<Int>): Emitter<Int> = Emitter { observer ->
    other.observe { observer(this.div(it)) }
}

infix operator fun Int.rem(other: Emitter<Int>): Emitter<Int> = Emitter { observer ->
    other.observe { observer(this.rem(it)) }
}

/**
 * A smaller emitted value gives an empty range: 5..e with e emitting 2 delivers 5..2, which has no
 * elements.
 */
infix operator fun Int.rangeTo(other: Emitter<Int>): Emitter<IntRange> = Emitter { observer ->
    other.observe { observer(this.rangeTo(it)) }
}

// --- Bitwise (Int) ---

infix fun Emitter<Int>.and(other: Emitter<Int>): Emitter<Int> =
    combineWith(other, Int::and)

infix fun Emitter<Int>.or(other: Emitter<Int>): Emitter<Int> =
    combineWith(other, Int::or)

infix fun Emitter<Int>.xor(other: Emitter<Int>): Emitter<Int> =
    combineWith(other, Int::xor)

/**
 * Bitwise forms are infix but not operator, as Kotlin has no symbol for them; e and 0xFF with e
 * emitting 0x1234 delivers 0x34.
 */
infix fun Emitter<Int>.and(other: Int): Emitter<Int> = Emitter { observer ->
    this.observe { observer(it and other) }
}

infix fun Emitter<Int>.or(other: Int): Emitter<Int> = Emitter { observer ->
    this.observe { observer(it or other) }
}

infix fun Emitter<Int>.xor(other: Int): Emitter<Int> = Emitter { observer ->
    this.observe { observer(it xor other) }
}

infix fun Int.and(other: Emitter<Int>): Emitter<Int> = Emitter { observer ->
    other.observe { observer(this and it) }
}

infix fun Int.or(other: Emitter<Int>): Emitter<Int> = Emitter { observer ->
    other.observe { observer(this or it) }
}

infix fun Int.xor(other: Emitter<Int>): Emitter<Int> = Emitter { observer ->
    other.observe { observer(this xor it) }
}
