/*
 * Reduces a group of emitters to one emitter of S by wrapping them in a LineEmitter and mapping
 * each list it yields through a fold, as the standard library's reduce functions do. The left
 * variants fold from the first value and the right variants from the last. All four throw
 * UnsupportedOperationException inside the mapping when the list is empty.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.LineEmitter

fun <S, T : S> Iterable<Emitter<out T>>.reduce(
    operation: (acc: S, T) -> S,
): Emitter<S> = LineEmitter(this)
    .map { list ->
        val iterator = list.iterator()
        if (!iterator.hasNext()) {
            throw UnsupportedOperationException("Empty collection can't be reduced.")
        }
        var accumulator: S = iterator.next()
        while (iterator.hasNext()) {
            accumulator = operation(accumulator, iterator.next())
        }
        accumulator
    }

fun <S, T : S> Iterable<Emitter<out T>>.reduceIndexed(
    operation: (index: Int, acc: S, T) -> S,
): Emitter<S> = LineEmitter(this)
    .map { list ->
        val iterator = list.iterator()
        if (!iterator.hasNext()) {
            throw UnsupportedOperationException("Empty collection can't be reduced.")
        }
        // The index starts at 1 because the first value seeds the accumulator, so for [a, b, c]
        // the operation gets (1, a, b) and then (2, result, c).
        var index = 1
        var accumulator: S = iterator.next()
        while (iterator.hasNext()) {
            accumulator = operation(index++, accumulator, iterator.next())
        }
        accumulator
    }

fun <S, T : S> Iterable<Emitter<out T>>.reduceRight(
    operation: (T, acc: S) -> S,
): Emitter<S> = LineEmitter(this)
    .map { list ->
        val iterator = list.listIterator(list.size)
        if (!iterator.hasPrevious()) {
            throw UnsupportedOperationException("Empty list can't be reduced.")
        }
        // The last value seeds the accumulator, so for [a, b, c] the result is operation(a,
        // operation(b, c)).
        var accumulator: S = iterator.previous()
        while (iterator.hasPrevious()) {
            val element = iterator.previous()
            accumulator = operation(element, accumulator)
        }
        accumulator
    }

fun <S, T : S> Iterable<Emitter<out T>>.reduceRightIndexed(
    operation: (index: Int, T, acc: S) -> S,
): Emitter<S> = LineEmitter(this)
    .map { list ->
        val iterator = list.listIterator(list.size)
        if (!iterator.hasPrevious()) {
            throw UnsupportedOperationException("Empty list can't be reduced.")
        }
        var accumulator: S = iterator.previous()
        while (iterator.hasPrevious()) {
            // The index is read before previous() moves the cursor, so it is the element's own
            // position: for [a, b, c], b gets 1 and a gets 0.
            val index = iterator.previousIndex()
            val element = iterator.previous()
            accumulator = operation(index, element, accumulator)
        }
        accumulator
    }
