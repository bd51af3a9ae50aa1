package org.melvovio.emitter.observing.push.lateinit

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map

// Every value of firstSource is paired with the values of secondSource; collapse keeps only the latest pairing.
inline fun <A, B, R> Emitter.Companion.combine(
    firstSource: Emitter<A>,
    secondSource: Emitter<B>,
    crossinline combinator: (A, B) -> R,
): Emitter<R> = firstSource
    .map { firstValue ->
        secondSource.map { secondValue -> combinator(firstValue, secondValue) }
    }
    .collapse()

/**
 * The receiver becomes firstSource, so every value it emits starts a fresh pairing with values of
 * other.
 */
fun <T, O, R> Emitter<T>.combineWith(
    other: Emitter<O>,
    combinator: (T, O) -> R,
): Emitter<R> = Emitter.combine(this, other, combinator)
