/*
 * Gives arithmetic operators between Short and Double values where one or both operands are
 * emitters, and every result is a Double emitter. For two emitters the work goes to combineWith
 * with the matching Short operator. When one side is a plain Double or Short, each operator wraps
 * the single emitter and recomputes against that fixed operand whenever the emitter sends a value.
 * Each observe call subscribes directly to the wrapped source, so nothing is stored between calls.
 */
package org.melvovio.emitter.extensions.number.short_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Short::plus(Double) widens the Short to Double. Whatever combineWith does with the pair, the
 * function always receives the Short from this emitter first and the Double second.
 */
infix operator fun Emitter<Short>.plus(other: Emitter<Double>): Emitter<Double> =
    combineWith(other, Short::plus)

infix operator fun Emitter<Short>.minus(other: Emitter<Double>): Emitter<Double> =
    combineWith(other, Short::minus)

infix operator fun Emitter<Short>.times(other: Emitter<Double>): Emitter<Double> =
    combineWith(other, Short::times)

infix operator fun Emitter<Short>.div(other: Emitter<Double>): Emitter<Double> =
    combineWith(other, Short::div)

infix operator fun Emitter<Short>.rem(other: Emitter<Double>): Emitter<Double> =
    combineWith(other, Short::rem)

/**
 * The Double operand is captured once and reused for every value the Short emitter sends.
 */
infix operator fun Emitter<Short>.plus(
    other: Double,
): Emitter<Double> = object : Emitter<Double> {

    // Returns the source's own unsubscribe function unchanged, so stopping this observation stops
    // the underlying subscription.
    override fun observe(observer: (Double) -> Unit): () -> Unit =
        this@plus.observe { value ->
            var observerLocal: ((Double) -> Unit)? = observer
            // onResult reads observerLocal when it runs, not when it is created, so clearing
            // observerLocal turns any later call of onResult into a no-op.
            val onResult: (Double) -> Unit = { result -> observerLocal?.invoke(result) }
            onResult(value + other)
            // This runs only after the result has been delivered. A new observerLocal is made for
            // each emitted value, so later values are not affected.
            observerLocal = null
        }
}

infix operator fun Emitter<Short>.minus(
    other: Double,
): Emitter<Double> = object : Emitter<Double> {

    override fun observe(observer: (Double) -> Unit): () -> Unit =
        this@minus.observe { value ->
            var observerLocal: ((Double) -> Unit)? = observer
            val onResult: (Double) -> Unit = { result -> observerLocal?.invoke(result) }
            onResult(value - other)
            observerLocal = null
        }
}

infix operator fun Emitter<Short>.times(
    other: Double,
): Emitter<Double> = object : Emitter<Double> {

    override fun observe(observer: (Double) -> Unit): () -> Unit =
        this@times.observe { value ->
            var observerLocal: ((Double) -> Unit)? = observer
            val onResult: (Double) -> Unit = { result -> observerLocal?.invoke(result) }
            onResult(value * other)
            observerLocal = null
        }
}

infix operator fun Emitter<Short>.div(
    other: Double,
): Emitter<Double> = object : Emitter<Double> {

    override fun observe(observer: (Double) -> Unit): () -> Unit =
        this@div.observe { value ->
            var observerLocal: ((Double) -> Unit)? = observer
            val onResult: (Double) -> Unit = { result -> observerLocal?.invoke(result) }
            // This is floating-point division, so a zero divisor does not throw. 3 / 0.0 gives
            // Infinity, and 0 / 0.0 gives NaN.
            onResult(value / other)
            observerLocal = null
        }
}

infix operator fun Emitter<Short>.rem(
    other: Double,
): Emitter<Double> = object : Emitter<Double> {

    override fun observe(observer: (Double) -> Unit): () -> Unit =
        this@rem.observe { value ->
            var observerLocal: ((Double) -> Unit)? = observer
            val onResult: (Double) -> Unit = { result -> observerLocal?.invoke(result) }
            // The remainder keeps the sign of the Short. For example, -7 % 2.5 gives -2.0.
            onResult(value % other)
            observerLocal = null
        }
}

/**
 * In this group the fixed Short is the left operand and the emitted Double is the right one. That
 * order matters for minus, div and rem.
 */
infix operator fun Short.plus(
    other: Emitter<Double>,
): Emitter<Double> = object : Emitter<Double> {

    override fun observe(observer: (Double) -> Unit): () -> Unit =
        other.observe { value ->
            var observerLocal: ((Double) -> Unit)? = observer
            val onResult: (Double) -> Unit = { result -> observerLocal?.invoke(result) }
            onResult(this@plus + value)
            observerLocal = null
        }
}

infix operator fun Short.minus(
    other: Emitter<Double>,
): Emitter<Double> = object : Emitter<Double> {

    override fun observe(observer: (Double) -> Unit): () -> Unit =
        other.observe { value ->
            var observerLocal: ((Double) -> Unit)? = observer
            val onResult: (Double) -> Unit = { result -> observerLocal?.invoke(result) }
            // If the fixed Short is 10 and the emitter sends 2.5, the result is 7.5, not -7.5.
            onResult(this@minus - value)
            observerLocal = null
        }
}

infix operator fun Short.times(
    other: Emitter<Double>,
): Emitter<Double> = object : Emitter<Double> {

    override fun observe(observer: (Double) -> Unit): () -> Unit =
        other.observe { value ->
            var observerLocal: ((Double) -> Unit)? = observer
            val onResult: (Double) -> Unit = { result -> observerLocal?.invoke(result) }
            onResult(this@times * value)
            observerLocal = null
        }
}

infix operator fun Short.div(
    other: Emitter<Double>,
): Emitter<Double> = object : Emitter<Double> {

    override fun observe(observer: (Double) -> Unit): () -> Unit =
        other.observe { value ->
            var observerLocal: ((Double) -> Unit)? = observer
            val onResult: (Double) -> Unit = { result -> observerLocal?.invoke(result) }
            // A zero sent by the emitter gives Infinity or NaN here; it does not throw.
            onResult(this@div / value)
            observerLocal = null
        }
}

infix operator fun Short.rem(
    other: Emitter<Double>,
): Emitter<Double> = object : Emitter<Double> {

    override fun observe(observer: (Double) -> Unit): () -> Unit =
        other.observe { value ->
            var observerLocal: ((Double) -> Unit)? = observer
            val onResult: (Double) -> Unit = { result -> observerLocal?.invoke(result) }
            // With a fixed Short of 7 and an emitted 2.5, the result is 2.0.
            onResult(this@rem % value)
            observerLocal = null
        }
}
