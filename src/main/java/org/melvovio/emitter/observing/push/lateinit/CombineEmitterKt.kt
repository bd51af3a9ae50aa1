package org.melvovio.emitter.observing.push.lateinit

import org.melvovio.emitter.Emitter

// Each source keeps its latest value, and a change of either recombines them.
inline fun <A, B, R> Emitter.Companion.combine(
    firstSource: Emitter<A>,
    secondSource: Emitter<B>,
    crossinline combinator: (A, B) -> R,
): Emitter<R> = CombineEmitter(firstSource, secondSource) { first, second -> combinator(first, second) }

/**
 * The receiver becomes firstSource, so its values are the combinator's first argument.
 */
fun <T, O, R> Emitter<T>.combineWith(
    other: Emitter<O>,
    combinator: (T, O) -> R,
): Emitter<R> = Emitter.combine(this, other, combinator)
