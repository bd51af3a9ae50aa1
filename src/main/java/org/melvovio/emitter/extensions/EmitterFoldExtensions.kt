package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.LineEmitter

/**
 * Creates an [Emitter] that combines the values of the emitters into a list
 * and folds it using a binary operation, starting with an initial value.
 *
 * The whole list is folded again every time a new list of values is emitted.
 */
inline fun <T, R> Iterable<Emitter<T>>.fold(
    initial: R,
    crossinline operation: (acc: R, T) -> R,
): Emitter<R> = LineEmitter(this).map { values ->
    values.fold(initial, operation)
}

/**
 * Creates an [Emitter] that combines the values of the emitters into a list
 * and folds it using an operation, starting with an initial value,
 * providing the index of each element.
 *
 * The whole list is folded again every time a new list of values is emitted.
 */
inline fun <T, R> Iterable<Emitter<T>>.foldIndexed(
    initial: R,
    crossinline operation: (index: Int, acc: R, T) -> R,
): Emitter<R> = LineEmitter(this).map { values ->
    values.foldIndexed(initial, operation)
}

/**
 * Creates an [Emitter] that combines the values of the emitters into a list
 * and folds it using a binary operation, starting with an initial value,
 * iterating from the end of the list.
 *
 * The whole list is folded again every time a new list of values is emitted.
 */
inline fun <T, R> Iterable<Emitter<T>>.foldRight(
    initial: R,
    crossinline operation: (T, acc: R) -> R,
): Emitter<R> = LineEmitter(this).map { values ->
    values.foldRight(initial, operation)
}

/**
 * Creates an [Emitter] that combines the values of the emitters into a list
 * and folds it using an operation, starting with an initial value,
 * iterating from the end of the list,
 * providing the index of each element.
 *
 * The whole list is folded again every time a new list of values is emitted.
 */
inline fun <T, R> Iterable<Emitter<T>>.foldRightIndexed(
    initial: R,
    crossinline operation: (index: Int, T, acc: R) -> R,
): Emitter<R> = LineEmitter(this).map { values ->
    values.foldRightIndexed(initial, operation)
}
